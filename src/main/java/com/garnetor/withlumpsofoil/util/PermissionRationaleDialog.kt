/*
 * A rationale dialog that only asks the system for permissions after the user agrees; cancelling
 * reports failure without making any request.
 */
package com.garnetor.withlumpsofoil.util

import androidx.fragment.app.FragmentActivity
import com.garnetor.withlumpsofoil.databinding.DialogPermissonCommentBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseDialogFragment
import com.permissionx.guolindev.request.InvisibleFragment

/** Says why [permissions] are needed; going on asks the system for them: [success] if all are granted, else [fail]. */
class PermissionRationaleDialog(
    private val activity: FragmentActivity,
    private val permissions: ArrayList<String>,
    private val fail: () -> Unit,
    private val success: () -> Unit,
) : MYBaseDialogFragment<DialogPermissonCommentBinding>() {

    override fun initView() {
        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
            fail()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            dismiss()
            // Uses the activity passed in rather than this dialog, which has just been dismissed;
            // the callback's one flag picks success or fail.
            InvisibleFragment.request(activity, permissions) { granted -> if (granted) success() else fail() }
        }
    }
}
