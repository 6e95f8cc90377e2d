/*
 * Abstract binding for dialog_et_layout with no view fields. inflate gives the layout id to the
 * runtime, which builds the concrete Impl through the app's mapper.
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

/** Data-binding base for R.layout.dialog_et_layout, which no page of this app shows. */
public abstract class DialogEtLayoutBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the Impl gives 0 observed fields.
   */
  public DialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Binding adapters come from DataBindingUtil's default component, null unless one was set.
    return ViewDataBinding.<DialogEtLayoutBinding>inflateInternal(inflater, R.layout.dialog_et_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }
}
