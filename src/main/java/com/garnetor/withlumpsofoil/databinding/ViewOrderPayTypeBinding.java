/*
 * Wraps the view_order_pay_type layout in typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up two ImageViews and two LinearLayouts under the root by id, in
 * a fixed order, and keeps them with the root. The first id it cannot find makes bind throw a
 * NullPointerException carrying that id's resource name, so removing or renaming one of these ids
 * in the layout fails at bind time.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnetor.withlumpsofoil.R;

public final class ViewOrderPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPay1;

  @NonNull
  public final ImageView ivPay2;

  @NonNull
  public final LinearLayout llPay1;

  @NonNull
  public final LinearLayout llPay2;

  private ViewOrderPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPay1,
      @NonNull ImageView ivPay2, @NonNull LinearLayout llPay1, @NonNull LinearLayout llPay2) {
    this.rootView = rootView;
    this.ivPay1 = ivPay1;
    this.ivPay2 = ivPay2;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent, and
    // a parent that is given still supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pay_1;
      ImageView ivPay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay1 == null) {
        break missingId;
      }

      id = R.id.iv_pay_2;
      ImageView ivPay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay2 == null) {
        break missingId;
      }

      id = R.id.ll_pay_1;
      LinearLayout llPay1 = ViewBindings.findChildViewById(rootView, id);
      if (llPay1 == null) {
        break missingId;
      }

      id = R.id.ll_pay_2;
      LinearLayout llPay2 = ViewBindings.findChildViewById(rootView, id);
      if (llPay2 == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewOrderPayTypeBinding((LinearLayout) rootView, ivPay1, ivPay2, llPay1, llPay2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
