/*
 * Fills the car dialog's name and number fields from the view model's car, then wires the close
 * icon to a listener that checks the fields and saves them.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.app.Dialog
import com.garnetor.withlumpsofoil.databinding.DialogCarBinding
import com.rainy.dialog.CommonBindDialog

class CarDialogBindAction(
    private val fragment: MaintenanceFragment,
    private val bindDialog: CommonBindDialog<DialogCarBinding>
) : (DialogCarBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogCarBinding, dialog: Dialog?) {
        binding.etName.setText(fragment.requireViewModel().car.name)
        binding.etNum.setText(fragment.requireViewModel().car.num)
        // The listener gets both the wrapper and the raw Dialog, which it uses for messages and
        // closing.
        binding.ivClose.setOnClickListener(SaveCarClickListener(binding, fragment, bindDialog, dialog))
    }
}
