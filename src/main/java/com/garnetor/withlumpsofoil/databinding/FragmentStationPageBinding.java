/*
 * Declares the binding for the station page. It exposes a keyword EditText, a location ImageView
 * and a MapView that the fragment drives directly, and uses StationPageFragment and StationVM as
 * layout variables. Inflate first, then set both variables. The abstract setters belong to a
 * subclass, and the getters return what was set, or null.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.module.station.StationPageFragment;
import com.garnetor.withlumpsofoil.module.station.vm.StationVM;

/** Data-binding base for R.layout.fragment_station_page. */
public abstract class FragmentStationPageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Held as a plain field; this class makes no calls on any of its views.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected StationPageFragment mPage;

  @Bindable
  protected StationVM mViewModel;

  /**
   * All three views arrive already located by id, in the order etKeyword, ivLocation, mapView.
   */
  public FragmentStationPageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, ImageView ivLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
  }

  public abstract void setPage(@Nullable StationPageFragment page);

  @Nullable
  public StationPageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable StationVM viewModel);

  @Nullable
  public StationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStationPageBinding>inflateInternal(inflater, R.layout.fragment_station_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentStationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
