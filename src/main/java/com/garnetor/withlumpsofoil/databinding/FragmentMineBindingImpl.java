/*
 * Binds the mine screen. The VIP state LiveData from MineViewModel drives one text view, and a
 * MineItemBinding row added into a FrameLayout opens VipFragment when tapped. The setters and
 * LiveData changes set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then clears the bits, refreshes the text, and builds the row the first time a
 * page is present.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import com.garnetor.withlumpsofoil.module.mine.MineFragment;
import com.garnetor.withlumpsofoil.module.mine.MineViewModel;
import com.garnetor.withlumpsofoil.module.mine.vip.VipFragment;
import com.welsalia.base.util.PageStarter;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the TextView and the FrameLayout. No view is found by id alone,
        // so sViewsWithIds stays empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the VIP state LiveData, registered in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.garnetor.withlumpsofoil.BR.page == variableId) {
            setPage((MineFragment) variable);
            return true;
        }
        if (com.garnetor.withlumpsofoil.BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the VIP LiveData changes; it sets 0x4 and returns true so the base class
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.garnetor.withlumpsofoil.module.mine.MineFragment page = mPage;
        com.garnetor.withlumpsofoil.module.mine.MineViewModel viewModel = mViewModel;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getVipState());
            // Boolean.TRUE.equals treats both null and false as off, so a state that has not been
            // set yet shows vip_off.
            mboundView1.setText(Boolean.TRUE.equals(viewModel.getVipState().getValue()) ? com.garnetor.withlumpsofoil.R.string.vip_on : com.garnetor.withlumpsofoil.R.string.vip_off);
        }
        // The child-count check makes the row a one-time build. Later passes find the container
        // filled and skip it, even if setPage supplies a different page, so clicks keep starting
        // from the page captured here.
        if (page != null && mboundView2.getChildCount() == 0) {
            // attachToRoot is true, so the row's root becomes a child of mboundView2, and that
            // keeps the child count above zero afterwards.
            MineItemBinding item = MineItemBinding.inflate(LayoutInflater.from(mboundView2.getContext()), mboundView2, true);
            item.setImgRs(com.garnetor.withlumpsofoil.R.drawable.ic_mine_vip);
            item.setTitle(mboundView2.getContext().getString(com.garnetor.withlumpsofoil.R.string.title_vip));
            item.getRoot().setOnClickListener(v -> PageStarter.from(page).startFragment(VipFragment.class, null));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
