/*
 * Binds a StationData and a click listener to item_search. Each setter stores its value, sets its
 * own dirty bit (0x1 for viewModel, 0x2 for the listener) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, writes the
 * four texts when a bean is present, and always passes the current listener to rvMainItem.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View.OnClickListener;
import com.garnetor.withlumpsofoil.data.bean.StationData;
import viewadapters.ViewBindingAdapters;

public class ItemSearchBindingImpl extends ItemSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_main_item is the one view found by id, at index 5; the root and the four texts fill 0
        // to 4, hence 6 slots.
        sViewsWithIds.put(com.garnetor.withlumpsofoil.R.id.rv_main_item, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is an observable the binding watches, so changes
        // only arrive through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit; hasPendingBindings stays true
            // until the next pass clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.garnetor.withlumpsofoil.BR.viewModel == variableId) {
            setViewModel((StationData) variable);
            return true;
        }
        if (com.garnetor.withlumpsofoil.BR.onItemClickListener == variableId) {
            setOnItemClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StationData viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the onItemClickListener property before asking for the rebind that
        // applies it.
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnetor.withlumpsofoil.data.bean.StationData viewModel = mViewModel;
        if (viewModel != null) {
            mboundView1.setText(viewModel.getStationName());
            mboundView2.setText(viewModel.getStationAddress());
            mboundView3.setText("\u00a5" + viewModel.getPrice() + "/L");
            mboundView4.setText(viewModel.getDistance() + "km");
        }
        // This sits outside the null check, so a null bean still binds the listener, and a null
        // listener is passed on as it is.
        ViewBindingAdapters.setOnClickThrottled(rvMainItem, mOnItemClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
