/*
 * Declares the binding for a screen with a RecyclerView and a FrameLayout named
 * appPageStateContainer, plus a single bindable page and no view model. The constructor stores
 * both views as given. Every inflate overload ends in ViewDataBinding.inflateInternal with one
 * fixed id, either under a given parent or with no parent and no attachment. The bind overloads
 * cast the base lookup for an already inflated view. A missing component is replaced with
 * DataBindingUtil's default.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnetor.withlumpsofoil.module.tools.LikeFragment;

public abstract class FragmentLikeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled only by a subclass's setPage, so getPage returns null before that call.
   */
  @Bindable
  protected LikeFragment mPage;

  /**
   * Both views arrive already found and are kept as is. _localFieldCount goes straight to the base
   * class.
   */
  public FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable LikeFragment page);

  @Nullable
  public LikeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same id is used by the parentless overload and by bind. A change has to be applied in
    // all three places.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, 2131493098, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, 2131493098, null, false, component);
  }

  public static FragmentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from the layout with this id.
    return (FragmentLikeBinding)bind(component, view, 2131493098);
  }
}
