/*
 * Handles setup for view-model fragments. In initView it styles the host activity's status bar,
 * may set FLAG_SECURE, and registers the fragment once with the default EventBus; onDestroy
 * unregisters it and closes the tip dialog. A loading tip dialog is built by hand from QMUI views
 * and kept in tipDialog, the one field that showTipDialog and dismissTipDialog share. The empty
 * @Subscribe onEvent gives every subclass a subscriber method, which EventBus.register requires.
 */
package com.garnetor.withlumpsofoil.module.base

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    /**
     * Null until the first showTipDialog; dismissing keeps the instance here so a later call can
     * show it again.
     */
    var tipDialog: QMUITipDialog? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // These calls change the host activity's window, not just this fragment, and nothing here
        // undoes them when the fragment leaves.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        // When a_2.d() returns true, FLAG_SECURE stops the activity's content appearing in
        // screenshots; the flag stays on the activity after this fragment is gone.
        if (com.welsalia.common.util.a_2.d()) {
            // 设置为 FLAG_SECURE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // 未注册时才注册
        val eventBus = EventBus.getDefault()
        // The check runs under the EventBus lock, so repeated calls to initView register this
        // fragment only once.
        val registered: Boolean
        synchronized(eventBus) {
            registered = eventBus.isRegistered(this)
        }
        if (!registered) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun l(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here, paired with the registration in initView.
        EventBus.getDefault().unregister(this)
        // Closes a tip dialog that is still showing when the fragment is destroyed.
        dismissTipDialog()
    }

    fun showTipDialog(message: String) {
        // A dialog that was built but is hidden is shown again with message as its text. A dialog
        // that is still showing is dismissed and replaced by a newly built one.
        if (tipDialog != null && !tipDialog!!.isShowing) {
            // Finds the text view added with this id below; if the dialog was first built with an
            // empty message there is none, so the reused dialog shows only the spinner.
            tipDialog!!.findViewById<TextView>(R.id.qmui_tip_content_id)?.text = message
            tipDialog!!.show()
            return
        }
        // Reached when no dialog exists yet or one is still showing; the showing one is closed
        // before a new one is built.
        tipDialog?.dismiss()
        val builder = QMUITipDialog.Builder(requireContext())
        val iconType = QMUITipDialog.Builder.ICON_TYPE_LOADING
        builder.setIconType(iconType).setTipWord(message)
        val dialog = QMUITipDialog(requireContext(), R.style.QMUI_TipDialog)
        // Back press cannot close it, so it stays until dismissTipDialog or the next showTipDialog
        // closes it.
        dialog.setCancelable(false)
        dialog.setSkinManager(null)
        dialog.isShowing
        val context = dialog.context
        val dialogView = QMUITipDialogView(context)

        // icon
        var icon: View? = null
        // The builder is taken from a pool and returned at release below; it is cleared between
        // the icon and the text so each view gets only its own skin values.
        val skinBuilder = QMUISkinValueBuilder.acquire()
        when (iconType) {
            QMUITipDialog.Builder.ICON_TYPE_LOADING -> {
                // Colour and size come from theme attributes, and progressColor is recorded so a
                // skin change can recolour the spinner.
                val loadingView = QMUILoadingView(context)
                icon = loadingView
                loadingView.setColor(
                    QMUIResHelper.getAttrColor(
                        context.theme,
                        R.attr.qmui_skin_support_tip_dialog_loading_color
                    )
                )
                loadingView.setSize(QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_loading_size))
                skinBuilder.progressColor(R.attr.qmui_skin_support_tip_dialog_loading_color)
            }
            QMUITipDialog.Builder.ICON_TYPE_SUCCESS, QMUITipDialog.Builder.ICON_TYPE_FAIL, QMUITipDialog.Builder.ICON_TYPE_INFO -> {
                val imageView = AppCompatImageView(context)
                icon = imageView
                skinBuilder.clear()
                // Info is the default icon, replaced for success or fail.
                var src = R.attr.qmui_skin_support_tip_dialog_icon_info_src
                if (iconType == QMUITipDialog.Builder.ICON_TYPE_SUCCESS) {
                    src = R.attr.qmui_skin_support_tip_dialog_icon_success_src
                } else if (iconType == QMUITipDialog.Builder.ICON_TYPE_FAIL) {
                    src = R.attr.qmui_skin_support_tip_dialog_icon_error_src
                }
                val d = QMUIResHelper.getAttrDrawable(
                    context,
                    context.theme,
                    src
                )
                skinBuilder.src(src)
                imageView.setImageDrawable(d)
            }
        }
        // Added before the text view, so the icon comes first in the dialog.
        if (icon != null) {
            QMUISkinHelper.setSkinValue(icon, skinBuilder)
            dialogView.addView(icon, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        val content = message

        // info
        if (content != null && content.isNotEmpty()) {
            // A text view is made only for a non-empty message.
            val tv = QMUISpanTouchFixTextView(context)
            tv.ellipsize = TextUtils.TruncateAt.END
            // This id is what the reuse path above looks up to change the text.
            tv.id = R.id.qmui_tip_content_id
            tv.gravity = Gravity.CENTER
            // getAttrDimen returns pixels, hence COMPLEX_UNIT_PX.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_size).toFloat())
            tv.setTextColor(
                QMUIResHelper.getAttrColor(
                    context.theme,
                    R.attr.qmui_skin_support_tip_dialog_text_color
                )
            )
            tv.text = message
            skinBuilder.clear()
            skinBuilder.textColor(R.attr.qmui_skin_support_tip_dialog_text_color)
            QMUISkinHelper.setSkinValue(tv, skinBuilder)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The top margin separates the text from an icon, so it is skipped when there is no
            // icon.
            if (iconType != QMUITipDialog.Builder.ICON_TYPE_NOTHING) {
                lp.topMargin = QMUIResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_margin_top)
            }
            dialogView.addView(tv, lp)
        }
        // After release the builder goes back to the pool and must not be touched.
        skinBuilder.release()
        dialog.setContentView(dialogView)
        tipDialog = dialog
        tipDialog!!.show()
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    fun dismissTipDialog() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
            return
        }
    }


    /**
     * Final and only forwards, so subclasses put their setup in initView.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 监听消息
    @Subscribe
    fun onEvent(msg: String?) {  //空实现

    }
}
