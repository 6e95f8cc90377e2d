/*
 * Styles the status bar on creation, sets FLAG_SECURE when a_2.d() returns true, and makes leaving
 * take two back presses within two seconds. Both methods are final.
 */
package com.garnetor.withlumpsofoil.module.base

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.a_2
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import message.MessageHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    var lastBackPressTime: Long = 0

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (a_2.d()) {
            // 设置为 FLAG_SECURE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     *  双击退出应用
     */
    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores the time and shows the prompt, and one at 11500 ms
        // (gap 1500) goes back. One at 12500 ms would instead restart the wait. With the initial
        // 0, the first press always shows the prompt.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            MessageHelper.showMessage(this, "再点击一次返回桌面")
        }
    }



}
