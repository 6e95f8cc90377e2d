/*
 * Abstract binding for base_item_recycler with no view fields. inflate hands the layout id to the
 * data-binding runtime, which picks the concrete Impl through the app's mapper.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnetor.withlumpsofoil.R;

/** Data-binding base for R.layout.base_item_recycler, which no page of this app shows. */
public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding unchanged; the Impl passes 0 observed fields.
   */
  public BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters come from the default component set on DataBindingUtil, which is null when none was
    // set.
    return ViewDataBinding.<BaseItemRecyclerBinding>inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and is not attached; the caller places it.
    return inflate(inflater, null, false);
  }
}
