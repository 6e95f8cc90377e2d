/*
 * Keeps the maintenance screen's views in step with a MaintenanceVM and a MaintenanceFragment.
 * Setting either variable, or a change in one of the four LiveData values it watches, raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits, copies
 * title, count, plate and name into the text views, and, when the page bit is set, wires the back,
 * car-dialog and add-maintenance click handlers. mDirtyFlags is guarded by this object's monitor
 * because both the setters and the binding pass read and write it.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.module.tools.AddMaintenanceFragment;
import com.garnetor.withlumpsofoil.module.tools.CarDialogConfigAction;
import com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment;
import com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM;
import com.rainy.dialog.CommonBindDialog;
import viewadapters.ViewBindingAdapters;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found only by id go to slots 7 and 8 of the 9-slot bindings array, after
        // the root in slot 0 and the six bound views in slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnetor.withlumpsofoil.R.id.appPageStateContainer, 7);
        sViewsWithIds.put(com.garnetor.withlumpsofoil.R.id.recyclerView, 8);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots registered in executeBindings, ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Each bound view's tag is cleared after mapping, because the tags only served to locate
        // the views.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root so it can be looked up from the view later; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit, so a pass started from here refreshes the texts but skips the click
     * wiring, which needs the 0x1 bit that setPage sets.
     */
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

    /**
     * Routes a variable by its BR id; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.garnetor.withlumpsofoil.BR.page == variableId) {
            setPage((MaintenanceFragment) variable);
            return true;
        }
        if (com.garnetor.withlumpsofoil.BR.viewModel == variableId) {
            setViewModel((MaintenanceVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable MaintenanceFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MaintenanceVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garnetor.withlumpsofoil.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Every change from the four LiveData slots ends up here; the slot id is ignored, the 0x4 bit
     * is set, and returning true makes the base class schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment page = mPage;
        com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM viewModel = mViewModel;
        if (viewModel != null) {
            // Registration repeats on every pass, so a view model swapped in by setViewModel
            // replaces the previously observed LiveData in each slot.
            updateLiveDataRegistration(0, viewModel.getTitleLive());
            updateLiveDataRegistration(1, viewModel.getCountLive());
            updateLiveDataRegistration(2, viewModel.getPlateLive());
            updateLiveDataRegistration(3, viewModel.getNameLive());
            mboundView2.setText(viewModel.getTitleLive().getValue());
            mboundView4.setText(String.valueOf(viewModel.getCountLive().getValue()));
            mboundView5.setText(viewModel.getPlateLive().getValue());
            mboundView6.setText(viewModel.getNameLive().getValue());
        }
        // Handlers are rebuilt only on a pass where setPage ran, and each lambda captures the page
        // held at that moment. Example: setPage(p) sets 0x1, so the next pass wires all three
        // views; a later pass started by a LiveData change carries only 0x4 and leaves them as
        // they are.
        if (page != null && (dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setOnClickThrottled(mboundView1, v -> page.navigateBack());
            ViewBindingAdapters.setOnClickThrottled(mboundView2, v -> {
                CommonBindDialog<DialogCarBinding> dialog = new CommonBindDialog<>();
                new CarDialogConfigAction(page).invoke(dialog);
                // requireActivity throws if the fragment is no longer attached when the title is
                // tapped.
                com.rainy.dialog.DialogShower.of(dialog).show(page.requireActivity());
            });
            ViewBindingAdapters.setOnClickThrottled(mboundView3, v -> AddMaintenanceFragment.MaintenanceStarter.INSTANCE.start(page, null));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
