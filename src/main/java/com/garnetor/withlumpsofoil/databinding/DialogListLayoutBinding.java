/*
 * Abstract binding for dialog_list_layout with no view fields. inflate passes the layout id to the
 * runtime, which creates the Impl through the app's mapper.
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

/** Data-binding base for R.layout.dialog_list_layout, which no page of this app shows. */
public abstract class DialogListLayoutBinding extends ViewDataBinding {
  /**
   * Pass-through to ViewDataBinding; the Impl supplies 0 observed fields.
   */
  public DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters come from the default component on DataBindingUtil, null when none was set.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent and is not attached; the caller adds it.
    return inflate(inflater, null, false);
  }
}
