/*
 * Provides the data-binding base for the item_time layout: it exposes the layout's RecyclerView as
 * rvRecord and holds a bindable RecordClass. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and delegate to the versions that pass
 * R.layout.item_time to ViewDataBinding. The subclass built there implements setViewModel and
 * supplies rvRecord through this constructor.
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

import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.data.bean.RecordClass;

public abstract class ItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  @Bindable
  protected RecordClass mViewModel;

  public ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvRecord is final, so each binding is tied to the one RecyclerView found when the layout was
    // mapped.
    this.rvRecord = rvRecord;
  }

  public abstract void setViewModel(@Nullable RecordClass viewModel);

  @Nullable
  public RecordClass getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true with a null root leaves the item unattached, since there is nothing to add
    // it to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, null, false, component);
  }

  public static ItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeBinding)bind(component, view, R.layout.item_time);
  }
}
