/*
 * Declares the binding for a screen with a MapView and three parallel route entries. Each entry is
 * a round linear layout with its own distance and time TextViews, alongside three FrameLayouts for
 * images. The page and view model are bindable fields that only a subclass's setters fill, and the
 * getters return them as stored. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with one fixed id, either under a given parent or with no parent and no attachment. The bind
 * overloads wrap an existing view. DataBindingUtil's default component is used when none is
 * passed.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.garnetor.withlumpsofoil.module.station.GuideFragment;
import com.garnetor.withlumpsofoil.module.station.vm.GuideVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * The three FrameLayouts are numbered 1 to 3 in step with the route entries below, but the shown
   * code does not link any of them to an entry.
   */
  @NonNull
  public final FrameLayout ivGuide1Layout;

  @NonNull
  public final FrameLayout ivGuide2Layout;

  @NonNull
  public final FrameLayout ivGuide3Layout;

  /**
   * The map is only referenced here. This binding does not drive any lifecycle on it, so whoever
   * owns the screen has to do that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Each route entry groups a container with its distance and time fields. Code that fills a route
   * has to update all three views of the same entry.
   */
  @NonNull
  public final QMUIRoundLinearLayout routeLineOne;

  @NonNull
  public final TextView routeLineOneDistance;

  @NonNull
  public final TextView routeLineOneTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineThree;

  @NonNull
  public final TextView routeLineThreeDistance;

  @NonNull
  public final TextView routeLineThreeTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineTwo;

  @NonNull
  public final TextView routeLineTwoDistance;

  @NonNull
  public final TextView routeLineTwoTime;

  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideVM mViewModel;

  /**
   * The constructor's parameters follow the order One, Three, Two for the route entries, not
   * numeric order. Callers must pass the views in exactly this order, or the fields will be
   * swapped.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivGuide1Layout, FrameLayout ivGuide2Layout, FrameLayout ivGuide3Layout,
      MapView mapView, QMUIRoundLinearLayout routeLineOne, TextView routeLineOneDistance,
      TextView routeLineOneTime, QMUIRoundLinearLayout routeLineThree,
      TextView routeLineThreeDistance, TextView routeLineThreeTime,
      QMUIRoundLinearLayout routeLineTwo, TextView routeLineTwoDistance, TextView routeLineTwoTime) {
    // _localFieldCount is handed to ViewDataBinding. Each remaining argument is stored once in its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide1Layout = ivGuide1Layout;
    this.ivGuide2Layout = ivGuide2Layout;
    this.ivGuide3Layout = ivGuide3Layout;
    this.mapView = mapView;
    this.routeLineOne = routeLineOne;
    this.routeLineOneDistance = routeLineOneDistance;
    this.routeLineOneTime = routeLineOneTime;
    this.routeLineThree = routeLineThree;
    this.routeLineThreeDistance = routeLineThreeDistance;
    this.routeLineThreeTime = routeLineThreeTime;
    this.routeLineTwo = routeLineTwo;
    this.routeLineTwoDistance = routeLineTwoDistance;
    this.routeLineTwoTime = routeLineTwoTime;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideVM viewModel);

  @Nullable
  public GuideVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, which passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This id is shared with the parentless overload and with bind. A change must be made in all
    // three places.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, 2131493094, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, 2131493094, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the id being the same one used to inflate view.
    return (FragmentGuideBinding)bind(component, view, 2131493094);
  }
}
