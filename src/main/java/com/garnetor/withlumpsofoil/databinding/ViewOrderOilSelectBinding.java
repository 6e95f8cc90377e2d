/*
 * Provides view binding for view_order_oil_select: a LinearLayout root with seven TextViews (a
 * name, four numbered fields and two price fields). bind looks up each child by id in a fixed
 * order, keeping the current id in a local. The first missing view ends the labelled block, and
 * the NullPointerException raised names that id's resource. The binding is built only when all
 * seven are found. inflate never attaches during inflation and adds the root to the parent
 * afterwards if asked.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnetor.withlumpsofoil.R;

public final class ViewOrderOilSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitProvincePrice;

  private ViewOrderOilSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitProvincePrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitProvincePrice = tvUnitProvincePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderOilSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderOilSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_oil_select, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this addView call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderOilSelectBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_name through tv_num3 are found but tv_num4 is absent, id is R.id.tv_num4
    // at the break, the message ends with its resource name, and the two price ids are never
    // looked up.
    missingId: {
      id = R.id.tv_name;
      // findChildViewById searches below rootView, so the ids must belong to descendants, not to
      // the root itself.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_province_price;
      TextView tvUnitProvincePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitProvincePrice == null) {
        break missingId;
      }

      // All seven children are non-null here; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ViewOrderOilSelectBinding((LinearLayout) rootView, tvName, tvNum1, tvNum2, tvNum3,
          tvNum4, tvUnitPrice, tvUnitProvincePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though the cause is a missing view, so callers
    // catching by type must expect NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
