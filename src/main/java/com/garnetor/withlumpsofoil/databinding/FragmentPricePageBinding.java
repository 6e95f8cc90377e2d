/*
 * Declares the binding for the price page. It exposes the LineChart that the fragment fills with
 * data and holds the PricePageFragment variable. The page is set after inflating with a static
 * method, and getPage returns it, or null until then.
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
import com.garnetor.withlumpsofoil.module.price.PricePageFragment;
import com.github.mikephil.charting.charts.LineChart;

/** Data-binding base for R.layout.fragment_price_page: the price trend chart. */
public abstract class FragmentPricePageBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @Bindable
  protected PricePageFragment mPage;

  /**
   * The chart view arrives already located by id.
   */
  public FragmentPricePageBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  public abstract void setPage(@Nullable PricePageFragment page);

  @Nullable
  public PricePageFragment getPage() {
    return mPage;
  }

  /**
   * root supplies layout params, and the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPricePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPricePageBinding>inflateInternal(inflater, R.layout.fragment_price_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPricePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
