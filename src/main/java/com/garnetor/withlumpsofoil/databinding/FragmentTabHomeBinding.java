/*
 * Declares the binding for the tab home layout: two FrameLayouts, tabContent and tabcontent, and a
 * StableFragmentTabHost, with no layout variables. It offers only the three-argument inflate, so
 * callers always pass a parent, or null, and choose whether to attach.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.R;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/** Data-binding base for R.layout.fragment_tab_home: the tab pages' container and the tab host. */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tabContent;

  /**
   * This is a separate field from tabContent above; the two names differ only in letter case.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other bindings in this package.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
