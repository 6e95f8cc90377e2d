/*
 * Sets up the car dialog: its layout, 85% width scale, centred, with cancelable and
 * cancel-on-outside-touch both off, then attaches the action that fills it.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.view.Gravity
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.DialogCarBinding
import com.rainy.dialog.CommonBindDialog

class CarDialogConfigAction(private val fragment: MaintenanceFragment) : (CommonBindDialog<DialogCarBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCarBinding>) {
        dialog.layoutId = R.layout.dialog_car
        dialog.widthScale(0.85f)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.gravity(Gravity.CENTER)
        // The action gets this same dialog object, so the save listener can show messages on it.
        dialog.action = CarDialogBindAction(fragment, dialog)
    }
}
