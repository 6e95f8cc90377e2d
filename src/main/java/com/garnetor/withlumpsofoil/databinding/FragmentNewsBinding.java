/*
 * Declares the binding for the news layout, whose only variable is the NewsFragment. After
 * inflating with one of the static methods, a caller sets the page. The subclass stores it and
 * requests a rebind, and getPage returns it, or null before it is set.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.module.tools.NewsFragment;
import viewadapters.ViewBindingAdapters;

/** Data-binding base for R.layout.fragment_news: the news page and its back view. */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @Bindable
  protected NewsFragment mPage;

  /**
   * No views are exposed by id, so only the base arguments pass through.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable NewsFragment page);

  @Nullable
  public NewsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
