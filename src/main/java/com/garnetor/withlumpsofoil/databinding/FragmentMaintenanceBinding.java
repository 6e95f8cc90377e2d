/*
 * Declares the binding contract for the maintenance screen layout: two views the fragment reaches
 * directly, a state container and the list, and two layout variables, the page and its view model.
 * Callers inflate through one of the static methods, then call setPage and setViewModel. A
 * subclass implements those setters so that each assignment also marks the binding for rebinding.
 * The getters return the last value stored, which stays null until it is set.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.module.tools.AddMaintenanceFragment;
import com.garnetor.withlumpsofoil.module.tools.CarDialogConfigAction;
import com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM;
import com.rainy.dialog.CommonBindDialog;
import viewadapters.ViewBindingAdapters;

/** Data-binding base for R.layout.fragment_maintenance: the car title, the summary and the maintenance list. */
public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read when the layout's click handlers are built; while it is null, no handlers are wired.
   */
  @Bindable
  protected MaintenanceFragment mPage;

  @Bindable
  protected MaintenanceVM mViewModel;

  public FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MaintenanceFragment page);

  @Nullable
  public MaintenanceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MaintenanceVM viewModel);

  @Nullable
  public MaintenanceVM getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout params unless attachToRoot is true; the default binding component
   * from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
