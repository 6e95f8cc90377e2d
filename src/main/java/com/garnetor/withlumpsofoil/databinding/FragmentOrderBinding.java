/*
 * Declares the binding for the order screen. It exposes two custom views the fragment uses
 * directly, the station info view and the oil select view, and holds the OrderFragment and OrderVM
 * variables. Callers inflate with a static method, then set both variables. The setters are left
 * to a subclass, and the getters return the stored value or null.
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
import com.garnetor.withlumpsofoil.module.home.OrderFragment;
import com.garnetor.withlumpsofoil.module.home.vm.OrderVM;
import com.garnetor.withlumpsofoil.widget.OrderOilSelectView;
import com.garnetor.withlumpsofoil.widget.OrderStationInfoView;

/** Data-binding base for R.layout.fragment_order. */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final OrderStationInfoView infoView;

  @NonNull
  public final OrderOilSelectView oilSelectView;

  @Bindable
  protected OrderFragment mPage;

  @Bindable
  protected OrderVM mViewModel;

  /**
   * The two views arrive already located, and _localFieldCount is passed through so the base class
   * can size its array of field observers.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderStationInfoView infoView, OrderOilSelectView oilSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.oilSelectView = oilSelectView;
  }

  public abstract void setPage(@Nullable OrderFragment page);

  @Nullable
  public OrderFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OrderVM viewModel);

  @Nullable
  public OrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
