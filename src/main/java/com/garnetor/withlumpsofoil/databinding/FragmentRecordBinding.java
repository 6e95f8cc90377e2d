/*
 * Declares the binding for the record screen. It exposes a CalendarView and a RecyclerView that
 * the fragment configures itself, and holds the RecordFragment and RecordVM variables. After
 * inflating through a static method, callers set both variables through the abstract setters. The
 * getters return the last value stored, or null.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.module.tools.RecordFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.RecordVM;
import com.haibin.calendarview.CalendarView;

/** Data-binding base for R.layout.fragment_record. */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecordFragment mPage;

  @Bindable
  protected RecordVM mViewModel;

  /**
   * The views are passed in already located. The base class keeps the root and sizes its observers
   * by _localFieldCount.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable RecordFragment page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RecordVM viewModel);

  @Nullable
  public RecordVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_record with the default binding component. root is used for layout
   * params and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
