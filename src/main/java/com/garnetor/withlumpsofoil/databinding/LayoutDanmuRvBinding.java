/*
 * Provides view binding for layout_danmu_rv, whose root is a single RecyclerView exposed both as
 * rootView and as rvDanMu, the same object. Both inflate overloads inflate without attaching, add
 * the root to the parent themselves when asked, and then wrap it through bind.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnetor.withlumpsofoil.R;

public final class LayoutDanmuRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDanMu;

  private LayoutDanmuRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDanMu) {
    this.rootView = rootView;
    this.rvDanMu = rvDanMu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_danmu_rv, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuRvBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView; a non-RecyclerView root fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDanMu = (RecyclerView) rootView;

    return new LayoutDanmuRvBinding((RecyclerView) rootView, rvDanMu);
  }
}
