/*
 * Swallows every key event sent to the dialog, Back included, by reporting each one as already
 * handled.
 */
package com.garnetor.withlumpsofoil.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) :
    DialogInterface.OnKeyListener {
    // 拦截所有按键事件
    override fun onKey(
        dialogInterface: DialogInterface?,
        keyCode: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        return true
    }
}
