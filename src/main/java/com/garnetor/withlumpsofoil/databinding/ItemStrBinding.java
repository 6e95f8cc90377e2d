/*
 * Provides the data-binding base for the item_str layout: it holds a bindable DialogBean and
 * offers static factories that inflate or bind that layout. The overloads without a component fall
 * back to DataBindingUtil's default component and delegate to the component-taking versions. Those
 * versions pass R.layout.item_str to ViewDataBinding's inflateInternal or bind, and the concrete
 * subclass they return must implement setViewModel.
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

import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.data.bean.DialogBean;

public abstract class ItemStrBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected DialogBean mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ItemStrBindingImpl
   * passes 1 for its single selectStatus registration.
   */
  public ItemStrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater size the item from root's
    // layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrBinding>inflateInternal(inflater, R.layout.item_str, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStrBinding>inflateInternal(inflater, R.layout.item_str, null, false, component);
  }

  public static ItemStrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStrBinding)bind(component, view, R.layout.item_str);
  }
}
