/*
 * Declares the binding for a screen built around one RecyclerView, with a bindable page and view
 * model. The constructor stores the list view it is handed. The inflate overloads reach
 * ViewDataBinding.inflateInternal with one fixed id, either under a given parent or with no parent
 * and no attachment. The bind overloads cast the base lookup for a view that already exists.
 * DataBindingUtil's default component fills in when none is supplied. Since the setters are
 * abstract, getPage and getViewModel give back only what a subclass stored.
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

import com.garnetor.withlumpsofoil.module.tools.AddRecordFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.AddRecordVM;

public abstract class FragmentAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddRecordFragment mPage;

  @Bindable
  protected AddRecordVM mViewModel;

  /**
   * The RecyclerView arrives already found. Only the reference is kept, and _localFieldCount is
   * forwarded to the base class.
   */
  public FragmentAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable AddRecordFragment page);

  @Nullable
  public AddRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddRecordVM viewModel);

  @Nullable
  public AddRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the parentless overload, which passes null as the parent and false for
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same id recurs in the parentless overload and in bind. A change must reach all three.
    return ViewDataBinding.<FragmentAddRecordBinding>inflateInternal(inflater, 2131493090, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRecordBinding>inflateInternal(inflater, 2131493090, null, false, component);
  }

  public static FragmentAddRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the same id as inflate so the cast to this type matches the view's layout.
    return (FragmentAddRecordBinding)bind(component, view, 2131493090);
  }
}
