/*
 * Provides view binding for layout_danmu_1, whose root is itself a TextView, so rootView and
 * tvText hold the same object. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, and then wrap it through bind.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnetor.withlumpsofoil.R;

public final class LayoutDanmu1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private LayoutDanmu1Binding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_danmu_1, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws; passing parent to
      // inflate above still supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmu1Binding bind(@NonNull View rootView) {
    // Null becomes a NullPointerException naming rootView; a root that is not a TextView fails at
    // the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new LayoutDanmu1Binding((TextView) rootView, tvText);
  }
}
