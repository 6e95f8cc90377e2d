/*
 * Concrete binding for the like item. It keeps a click listener and a LikeBean, records which of
 * them changed in mDirtyFlags, and on each binding pass pushes only the affected values into its
 * views. The constructor maps the tree into six slots with no id table: slots 4 and 5 go to the
 * parent as ivEdit and tvDel, and slots 0 to 3 are kept here. Setters and setVariable record a
 * change and request a rebind, and executeBindings snapshots and clears the flags under the lock,
 * then works from that snapshot.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapters.ViewBindingAdapters;
import entity.LikeBean;

public class ItemLikeBindingImpl extends ItemLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no id table is used, so all six slots come from the mapping step itself.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its tag cleared once it has been placed in its slot.
        this.ivEdit.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6
                // are both non-zero), so a full invalidate refreshes the listeners and the texts.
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
            // Ids 17 and 24 are the same ids the two setters pass to notifyPropertyChanged. Any
            // other id leaves the state untouched and returns false.
            if (17 == variableId) {
                setOnItemClickListener((android.view.View.OnClickListener) variable);
            }
            else if (24 == variableId) {
                setViewModel((LikeBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, and OR keeps any bits from earlier changes
            // not yet processed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are notified before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LikeBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given a local field count of 0, so no observable
        // fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set in the meantime is applied now
        // and again on the follow-up pass.
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        LikeBean viewModel = mViewModel;
        java.lang.String stringOf666mViewModelKtextNumber = null;
        java.lang.String viewModelKtextNumber = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelShopTypeName = null;
        java.lang.String viewModelKtextNumberReplaceJavaLangStringJavaLangString = null;

        // Mask 0x6 matches the bean bit or the invalidate bit, so a listener-only change (0x1)
        // skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves all three strings null.
                if (viewModel != null) {
                    // read viewModel.ktextNumber
                    viewModelKtextNumber = viewModel.getPlateNumber();
                    // read viewModel.number
                    viewModelNumber = viewModel.getPrice();
                    // read viewModel.shopTypeName
                    viewModelShopTypeName = viewModel.getOilType();
                }

                // Commas are stripped, so "A1,23" becomes "A123". The result is then appended to a
                // fixed prefix, and because Java string concatenation turns null into "null", a
                // missing bean or plate value yields the prefix followed by null.
                if (viewModelKtextNumber != null) {
                    // read viewModel.ktextNumber.replace(",", "")
                    viewModelKtextNumberReplaceJavaLangStringJavaLangString = viewModelKtextNumber.replace(",", "");
                }

                // read ("\u8f66\u8f86\u724c\u7167\uff1a") + (viewModel.ktextNumber.replace(",", ""))
                stringOf666mViewModelKtextNumber = ("\u8f66\u8f86\u724c\u7167\uff1a") + (viewModelKtextNumberReplaceJavaLangStringJavaLangString);
        }
        // Mask 0x5 matches the listener bit or the invalidate bit. The same listener, possibly
        // null, goes to both ivEdit and tvDel through ViewBindingAdapters.setOnClickThrottled.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setOnClickThrottled(this.ivEdit, onItemClickListener);
            ViewBindingAdapters.setOnClickThrottled(this.tvDel, onItemClickListener);
        }
        // For example, after only setViewModel the snapshot is 0x2: 0x2 & 0x5 is zero and 0x2 &
        // 0x6 is not, so only this block runs. It writes the prefixed plate text, then the
        // getPrice and getOilType values, into mboundView1 to mboundView3.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringOf666mViewModelKtextNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
