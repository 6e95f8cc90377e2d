/*
 * Abstract binding for base_fragment_list with no view fields. inflate passes the layout id to the
 * data-binding runtime, which builds the concrete Impl through the app's mapper.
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

/** Data-binding base for R.layout.base_fragment_list, which no page of this app shows. */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the Impl gives 0 observed fields.
   */
  public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Binding adapters come from the process default component, which stays null unless one was
    // set on DataBindingUtil.
    return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }
}
