/*
 * Declares the binding for a screen with two RecyclerViews and two bindable values, a page object
 * and a view model. Every static inflate overload ends in ViewDataBinding.inflateInternal with one
 * fixed id, either under a given parent or with no parent and no attachment. The bind overloads
 * wrap a view that is already inflated. Both paths fall back to DataBindingUtil's default
 * component when none is passed. The setters are abstract, so the getters only return what a
 * subclass has put in the protected fields.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnetor.withlumpsofoil.module.tools.AddLikeFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM;

public abstract class FragmentAddLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @Bindable
  protected AddLikeFragment mPage;

  @Bindable
  protected AddLikeVM mViewModel;

  /**
   * The views arrive already resolved, so they are only stored here. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public FragmentAddLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView1, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  public abstract void setPage(@Nullable AddLikeFragment page);

  @Nullable
  public AddLikeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddLikeVM viewModel);

  @Nullable
  public AddLikeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the parentless overload below, so the result is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id also appears in the parentless overload and in bind. Any change must be made in all
    // three places, or the binding and the layout will not pair up.
    return ViewDataBinding.<FragmentAddLikeBinding>inflateInternal(inflater, 2131493088, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLikeBinding>inflateInternal(inflater, 2131493088, null, false, component);
  }

  public static FragmentAddLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited lookup to this type, which depends on the id matching the
    // one used by inflate.
    return (FragmentAddLikeBinding)bind(component, view, 2131493088);
  }
}
