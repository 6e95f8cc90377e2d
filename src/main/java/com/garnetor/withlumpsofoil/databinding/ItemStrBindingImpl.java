/*
 * Binds a DialogBean to the item_str views: its title goes into the TextView, and its selectStatus
 * flag picks fill and stroke colors for the QMUIRoundFrameLayout. setViewModel, invalidateAll and
 * a change in the observed ObservableBoolean each OR a bit into mDirtyFlags (0x2, 0x4 and 0x1) and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The selectStatus observable is registered again as local
 * field 0 on each pass, so onFieldChange fires when its value flips.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.BR;

import bindingadapters.BindingAdapters;

public class ItemStrBindingImpl extends ItemStrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, read below as the root frame, the round frame and
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration at slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks 0x6 and 0x7, so the next pass refreshes the
                // title and both colors. Assigning rather than OR-ing loses nothing, because 0x4
                // already covers every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnetor.withlumpsofoil.data.bean.DialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnetor.withlumpsofoil.data.bean.DialogBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is also inside both masks, so a new model, or null, refreshes the title and
            // the colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectStatus observable registered in executeBindings; any other
                // slot returns false and no rebind follows.
                return onChangeViewModelSelectStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.databinding.ObservableBoolean ViewModelSelectStatus, int fieldId) {
        // Only BR._all marks the colors dirty. Bit 0x1 lies in 0x7 but not in 0x6, so a flag flip
        // recolors the frame but leaves the title untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change made while binding sets fresh
            // bits for another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnetor.withlumpsofoil.data.bean.DialogBean viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        boolean viewModelSelectStatusGet = false;
        int viewModelSelectStatusBackgroundColor = 0;
        int viewModelSelectStatusBorderColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // Registering on each pass, even with null, drops the listener on a previous
                // model's observable, so only the current one triggers onFieldChange.
                updateRegistration(0, viewModelSelectStatus);

                if (viewModelSelectStatus != null) {
                    // read viewModel.selectStatus.get()
                    viewModelSelectStatusGet = viewModelSelectStatus.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectStatusGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // When selectStatus is true, the stroke and fill get two different colors. When it
                // is false, or the model or its observable is null, both are parsed from the same
                // second string.
                viewModelSelectStatusBorderColor = Color.parseColor(viewModelSelectStatusGet ? "#FE8631" : "#FFFFF7EF");
                viewModelSelectStatusBackgroundColor = Color.parseColor(viewModelSelectStatusGet ? "#FFECD8" : "#FFFFF7EF");
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever bit 0x1, 0x2 or 0x4 was set, applying both colors together.
            BindingAdapters.setFillColor(this.mboundView1, viewModelSelectStatusBackgroundColor);
            BindingAdapters.setStrokeColor(this.mboundView1, viewModelSelectStatusBorderColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped for a selectStatus-only change; a null model passes a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
