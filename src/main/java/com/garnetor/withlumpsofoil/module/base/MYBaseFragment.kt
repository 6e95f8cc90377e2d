package com.garnetor.withlumpsofoil.module.base

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import m6.g_2
import p8.c
import p8.k_2
import r6.h_2
import r6.j_2

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    var tipDialog: QMUITipDialog? = null

    override fun m(view: View, savedInstanceState: Bundle?) {
        super.m(view, savedInstanceState)
        j_2.g(requireActivity())
        j_2.f(activity)
        if (com.welsalia.common.util.a_2.d()) {
            // 设置为 FLAG_SECURE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // 未注册时才注册
        val eventBus = c.b()
        // The check runs under the same lock as the b_3 lookup, so repeated calls to m register
        // this fragment only once.
        val registered: Boolean
        synchronized(eventBus) {
            registered = eventBus.b_3.containsKey(this)
        }
        if (!registered) {
            c.b().i(this)
        }
    }

    public override fun l(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here, paired with the registration in m.
        c.b().k(this)
    }

    fun showTipDialog(messgae: String) {
        // A dialog that was built but is hidden is shown again with its first text, and messgae is
        // ignored. A dialog that is still showing gets replaced by a newly built one.
        if (tipDialog != null && !tipDialog!!.isShowing) {
            tipDialog!!.show()
            return
        }
        val builder = QMUITipDialog.Builder(requireContext())
        // Type 1 selects the loading-view branch below. Types 2, 3 and 4 show an image icon
        // instead.
        builder.a = 1
        builder.c = messgae
        val dialog = QMUITipDialog(builder.b, R.style.QMUI_TipDialog)
        dialog.setCancelable(false)
        val skinManager: QMUISkinManager? = dialog.q
        skinManager?.f(dialog)
        dialog.q = null
        dialog.isShowing
        val context = dialog.context
        val dialogView = QMUITipDialogView(context)

        // icon
        var icon: View? = null
        val skinBuilder = g_2.a()
        when (builder.a) {
            1 -> {
                val loadingView = QMUILoadingView(context)
                icon = loadingView
                loadingView.setColor(
                    h_2.b(
                        R.attr.qmui_skin_support_tip_dialog_loading_color,
                        context.theme
                    )
                )
                loadingView.setSize(h_2.d(context, R.attr.qmui_tip_dialog_loading_size))
                skinBuilder.f(R.attr.qmui_skin_support_tip_dialog_loading_color)
            }
            2, 3, 4 -> {
                val imageView = AppCompatImageView(context)
                icon = imageView
                skinBuilder.c()
                // 2 selects success, 3 selects error, and anything else in that branch (4) keeps
                // info.
                var src = R.attr.qmui_skin_support_tip_dialog_icon_info_src
                if (builder.a == 2) {
                    src = R.attr.qmui_skin_support_tip_dialog_icon_success_src
                } else if (builder.a == 3) {
                    src = R.attr.qmui_skin_support_tip_dialog_icon_error_src
                }
                val d = h_2.e(
                    context,
                    src,
                    context.theme
                )
                // The attribute id is stored as a string under "src" so the skin can reapply the
                // icon.
                skinBuilder.a["src"] = "" + src
                imageView.setImageDrawable(d)
            }
        }
        if (icon != null) {
            com.qmuiteam.qmui.skin.a_2.c(icon, skinBuilder)
            dialogView.addView(icon, LinearLayout.LayoutParams(-2, -2))
        }
        val content = builder.c

        // info
        if (content != null && content.isNotEmpty()) {
            val tv = QMUISpanTouchFixTextView(context)
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.id = R.id.qmui_tip_content_id
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, h_2.d(context, R.attr.qmui_tip_dialog_text_size).toFloat())
            tv.setTextColor(
                h_2.b(
                    R.attr.qmui_skin_support_tip_dialog_text_color,
                    context.theme
                )
            )
            tv.text = builder.c
            skinBuilder.c()
            skinBuilder.e(R.attr.qmui_skin_support_tip_dialog_text_color)
            com.qmuiteam.qmui.skin.a_2.c(tv, skinBuilder)
            val lp = LinearLayout.LayoutParams(-2, -2)
            // The top margin is added only when an icon type is set, which separates the text from
            // the icon.
            if (builder.a != 0) {
                lp.topMargin = h_2.d(context, R.attr.qmui_tip_dialog_text_margin_top)
            }
            dialogView.addView(tv, lp)
        }
        g_2.d(skinBuilder)
        dialog.setContentView(dialogView)
        tipDialog = dialog
        tipDialog!!.show()
    }

    fun dismissTipDialog() {
        // Only a showing dialog is dismissed. The instance stays in tipDialog for reuse by
        // showTipDialog.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
            return
        }
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 监听消息
    @k_2
    fun onEvent(msg: String?) {  //空实现

    }
}
