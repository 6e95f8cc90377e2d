/*
 * Wires the news page's back view to NewsFragment.navigateBack through a throttled click adapter.
 * The page setter sets the 0x1 bit and requests a rebind. There are no observed fields, so each
 * pass simply applies the listener again from the current page.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.module.tools.NewsFragment;
import viewadapters.ViewBindingAdapters;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the back ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which is separate from the 0x1 page bit; executeBindings does not test the bits,
     * so the listener is rebuilt either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (com.garnetor.withlumpsofoil.BR.page == variableId) {
            setPage((NewsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable NewsFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.page);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so there are no field changes to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnetor.withlumpsofoil.module.tools.NewsFragment page = mPage;
        // Runs on every pass whatever the flags are. With no page, the adapter gets null instead
        // of a lambda, so the listener never holds a null page to call navigateBack on.
        ViewBindingAdapters.setOnClickThrottled(mboundView1, page == null ? null : v -> page.navigateBack());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
