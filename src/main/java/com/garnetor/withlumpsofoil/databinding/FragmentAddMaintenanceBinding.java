/*
 * Declares the binding for a screen with a RadioGroup holding two RadioButtons, rbBig and rbSmall,
 * beside a RecyclerView, plus a bindable page and view model. The four views are handed to the
 * constructor ready-made and kept in public final fields. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with a single fixed id, either under a supplied parent or with
 * no parent and no attachment. Each bind overload casts the base lookup for an existing view. A
 * call that gives no component uses DataBindingUtil's default. The getters return the protected
 * fields, which only a subclass's setters can fill.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnetor.withlumpsofoil.module.tools.AddMaintenanceFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.AddMaintenanceVM;

public abstract class FragmentAddMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddMaintenanceFragment mPage;

  @Bindable
  protected AddMaintenanceVM mViewModel;

  /**
   * The buttons are passed separately from their group, so code can reach rbBig and rbSmall
   * directly without searching the RadioGroup's children.
   */
  public FragmentAddMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup, RadioButton rbBig, RadioButton rbSmall,
      RecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding unchanged. It sizes the set of observable fields a
    // subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbBig = rbBig;
    this.rbSmall = rbSmall;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable AddMaintenanceFragment page);

  @Nullable
  public AddMaintenanceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddMaintenanceVM viewModel);

  @Nullable
  public AddMaintenanceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated parentless overload, so the view is created without a parent and
    // is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is expected to be non-null, because the view has to be added
    // to it.
    return ViewDataBinding.<FragmentAddMaintenanceBinding>inflateInternal(inflater, 2131493089, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same id as the overload above and as bind. All three must be kept equal when the id
    // changes.
    return ViewDataBinding.<FragmentAddMaintenanceBinding>inflateInternal(inflater, 2131493089, null, false, component);
  }

  public static FragmentAddMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view belongs to the layout with this id.
    return (FragmentAddMaintenanceBinding)bind(component, view, 2131493089);
  }
}
