/*
 * Declares the public side of the item_maintenance binding: the one view reached by id, the bound
 * MaintenanceBean and the inflate entry points. ItemMaintenanceBindingImpl supplies the setter and
 * the binding pass. Callers inflate, hand a bean to setViewModel, and the implementation later
 * copies the bean's fields into the row's texts.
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
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import entity.MaintenanceBean;

/** Data-binding base for R.layout.item_maintenance: a maintenance with its items as tags. */
public abstract class ItemMaintenanceBinding extends ViewDataBinding {
  /**
   * Found through its id rather than a binding tag, so the implementation's constructor hands it
   * in.
   */
  @NonNull
  public final QMUIFloatLayout floatLayout;

  @Bindable
  protected MaintenanceBean mViewModel;

  public ItemMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIFloatLayout floatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLayout = floatLayout;
  }

  public abstract void setViewModel(@Nullable MaintenanceBean viewModel);

  @Nullable
  public MaintenanceBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMaintenanceBinding>inflateInternal(inflater, R.layout.item_maintenance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
