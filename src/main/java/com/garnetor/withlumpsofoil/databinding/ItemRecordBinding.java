/*
 * Declares the public side of the item_record binding. It holds only the bound RecordBean and the
 * inflate entry points, with no view fields, so every view in the layout is reached through the
 * implementation. The implementation's setViewModel is what fills mViewModel, and getViewModel
 * just returns it.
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
import entity.RecordBean;

/** Data-binding base for R.layout.item_record. */
public abstract class ItemRecordBinding extends ViewDataBinding {
  @Bindable
  protected RecordBean mViewModel;

  /**
   * _localFieldCount is the number of observables the implementation may watch.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordBean viewModel);

  @Nullable
  public RecordBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
