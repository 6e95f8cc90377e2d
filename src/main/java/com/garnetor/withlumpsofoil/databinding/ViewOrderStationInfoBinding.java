/*
 * Gives typed access to the view_order_station_info layout: one ImageView and three TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which searches the root for each
 * id in turn and returns a binding only when all four are found. If one is absent, bind stops at
 * it and throws a NullPointerException whose message holds that id's resource name, so the layout
 * and this binding must keep the same ids.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnetor.withlumpsofoil.R;

public final class ViewOrderStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  private ViewOrderStationInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStation,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvNav) {
    this.rootView = rootView;
    this.ivStation = ivStation;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNav = tvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, while a
    // non-null parent still shapes its layout params. A true attachToParent then adds the root by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_order_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_station;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a LinearLayout.
      return new ViewOrderStationInfoBinding((LinearLayout) rootView, ivStation, tvAddress, tvName,
          tvNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
