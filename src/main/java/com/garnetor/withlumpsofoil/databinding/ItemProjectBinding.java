/*
 * Declares the public side of the item_project binding, which shows a DialogBean's title and
 * selection. It exposes no views, only the bound bean. ItemProjectBindingImpl supplies the setter
 * and the repaint on selection, and inflation goes through the default binding component.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.graphics.Color;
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
import bindingadapters.BindingAdapters;

/** Data-binding base for R.layout.item_project: a maintenance item that can be selected. */
public abstract class ItemProjectBinding extends ViewDataBinding {
  @Bindable
  protected DialogBean mViewModel;

  /**
   * The implementation passes 1 here: one slot for the bean's select-status observable.
   */
  public ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are left to whoever adds it.
    return inflate(inflater, null, false);
  }
}
