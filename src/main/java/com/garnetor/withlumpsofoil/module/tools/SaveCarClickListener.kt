/*
 * Save handler for the car dialog. It reads the name and number fields and acts only when both are
 * non-empty. It then copies them into the view model's car, shows the name as the title, stores
 * the car as JSON and closes the dialog. Otherwise it shows a prompt and the dialog stays open.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.app.Dialog
import android.view.View
import com.garnetor.withlumpsofoil.databinding.DialogCarBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.ktx.KtxHolder
import message.MessageHelper
import util.GsonUtil

class SaveCarClickListener(
    private val binding: DialogCarBinding,
    private val fragment: MaintenanceFragment,
    private val dialog: CommonBindDialog<DialogCarBinding>,
    private val dialogWindow: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val name = binding.etName.text.toString()
        val num = binding.etNum.text.toString()
        // The text is not trimmed, so a field holding only spaces passes this check.
        if (name.isNotEmpty() && num.isNotEmpty()) {
            fragment.requireViewModel().car.name = name
            fragment.requireViewModel().car.num = num
            fragment.requireViewModel().titleLive.value = name
            val json = GsonUtil.getGson().toJson(fragment.requireViewModel().car)
            // CAR_JSON is the same key that AddMaintenanceVM looks up at construction; apply
            // writes in the background without reporting failure.
            KtxHolder.spStore.editor.putString("CAR_JSON", json).apply()
            MessageHelper.showMessage(dialog, "保存成功")
            // dialogWindow may be null, and then nothing closes here.
            dialogWindow?.cancel()
        } else {
            MessageHelper.showMessage(dialog, "请填写完整车辆信息")
        }
    }
}
