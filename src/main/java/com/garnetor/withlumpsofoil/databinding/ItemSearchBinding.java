/*
 * Declares the public side of the item_search binding: the row's image view, the bound StationData
 * and the click listener. Each bindable variable has an abstract setter, implemented by
 * ItemSearchBindingImpl, and a getter over the stored field. The implementation writes the station
 * texts from the bean and hands the listener to the image view.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnetor.withlumpsofoil.R;
import com.garnetor.withlumpsofoil.data.bean.StationData;
import viewadapters.ViewBindingAdapters;

/** Data-binding base for R.layout.item_search: a station row with its map view. */
public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * Reached by id, so the implementation passes it in. It is the view that receives the click
   * listener, not the whole row.
   */
  @NonNull
  public final ImageView rvMainItem;

  @Bindable
  protected StationData mViewModel;

  /**
   * Stored by setOnItemClickListener; it may be null.
   */
  @Bindable
  protected OnClickListener mOnItemClickListener;

  public ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rvMainItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMainItem = rvMainItem;
  }

  public abstract void setViewModel(@Nullable StationData viewModel);

  @Nullable
  public StationData getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable OnClickListener onItemClickListener);

  @Nullable
  public OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
