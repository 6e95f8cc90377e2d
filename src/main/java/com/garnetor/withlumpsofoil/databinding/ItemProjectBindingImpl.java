/*
 * Paints an item_project row from a DialogBean and keeps it in step with the bean's select status.
 * executeBindings registers slot 0 on that observable. When the status changes, onFieldChange
 * marks the binding dirty and returns true so a rebind is scheduled, and the next pass recolours
 * the frame. A tap handled by MaintenanceItemSelectListener flips the status and reaches the row
 * along this path, without setViewModel being called again.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.graphics.Color;
import com.garnetor.withlumpsofoil.data.bean.DialogBean;
import bindingadapters.BindingAdapters;

public class ItemProjectBindingImpl extends ItemProjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id; both bound views come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the select status that executeBindings watches.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (com.garnetor.withlumpsofoil.BR.viewModel == variableId) {
            setViewModel((DialogBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogBean viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any change of the watched status sets the full-rebind bit, and returning true tells
            // the base class to schedule the rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnetor.withlumpsofoil.data.bean.DialogBean viewModel = mViewModel;
        if (viewModel != null) {
            // Registered on every pass, so handing in a new bean moves the watch to the new bean's
            // status.
            updateRegistration(0, viewModel.getSelectStatus());
            boolean selected = viewModel.getSelectStatus().get();
            // Selected gives fill #FFECD8 and stroke #FE8631. Unselected gives #FFF5F5F5 for both,
            // so the stroke shows no edge against the fill.
            BindingAdapters.setFillColor(mboundView1, Color.parseColor(selected ? "#FFECD8" : "#FFF5F5F5"));
            BindingAdapters.setStrokeColor(mboundView1, Color.parseColor(selected ? "#FE8631" : "#FFF5F5F5"));
            mboundView2.setText(viewModel.getTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
