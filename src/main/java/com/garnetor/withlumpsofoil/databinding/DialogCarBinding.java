/*
 * Abstract binding for dialog_car that exposes its two text fields and its close icon as final
 * fields. inflate lets the runtime pick the Impl, which finds these views by id and passes them
 * in.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnetor.withlumpsofoil.R;

/** Data-binding base for R.layout.dialog_car: the car name and number. */
public abstract class DialogCarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id et_name.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  /**
   * The view with id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Views arrive in the order etName, etNum, ivClose; the Impl casts its array slots 1 to 3 in
   * that same order.
   */
  public DialogCarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etNum, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNum = etNum;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters come from the default component set on DataBindingUtil, if any.
    return ViewDataBinding.<DialogCarBinding>inflateInternal(inflater, R.layout.dialog_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent and not attached.
    return inflate(inflater, null, false);
  }
}
