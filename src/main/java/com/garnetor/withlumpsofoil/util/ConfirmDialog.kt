/*
 * A two-button dialog over the hint layout. The title and content fill its texts, and each button
 * dismisses the dialog before running its callback.
 */
package com.garnetor.withlumpsofoil.util

import com.garnetor.withlumpsofoil.databinding.DialogHintLayoutBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseDialogFragment

/** Asks to confirm: [onOk] on confirm, [onCancel] on cancel; either closes it. */
class ConfirmDialog(
    private val title: String,
    private val content: String,
    private val onCancel: () -> Unit,
    private val onOk: () -> Unit,
) : MYBaseDialogFragment<DialogHintLayoutBinding>() {

    override fun initView() {
        mViewBinding.tvTitle.text = title
        mViewBinding.tvContent.text = content
        mViewBinding.tvCancel.setOnClickListener {
            // Dismiss comes first, so the callback runs with the dismissal already requested.
            dismiss()
            onCancel()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            dismiss()
            onOk()
        }
    }
}

/** A callback that does nothing. */
object NoOpCallback {
    @JvmField
    val instance: () -> Unit = {}
}
