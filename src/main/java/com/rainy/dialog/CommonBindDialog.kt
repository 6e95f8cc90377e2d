/*
 * Builds dialogs from any data-bound layout. The caller sets layoutId and action, chains the
 * width, gravity and cancel options, and shows the dialog, for example through DialogShower. The
 * view is inflated and handed to action in onCreateView. The window size, gravity and
 * touch-outside rule are applied in onStart, once the dialog's window exists.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A dialog of the data-bound layout [layoutId]; [action] binds it once it is inflated. */
class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    /**
     * Must be set before the view is created; 0 names no layout.
     */
    var layoutId = 0
    var action: (B, Dialog?) -> Unit = { _, _ -> }
    /**
     * 0 or less means wrap content; a positive value is a fraction of the screen width.
     */
    private var widthScale = 0f
    private var gravity = Gravity.CENTER
    private var cancelOnTouchOutside = true

    fun widthScale(scale: Float) = apply { widthScale = scale }

    fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun cancelOnTouchOutside(cancel: Boolean) = apply { cancelOnTouchOutside = cancel }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        action(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog?.window?.let { window ->
            val width = if (widthScale > 0) (resources.displayMetrics.widthPixels * widthScale).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
        }
    }
}

/** Shows a dialog fragment: `DialogShower.of(dialog).show(activity)`. */
class DialogShower private constructor(private val dialog: DialogFragment) {

    fun show(activity: FragmentActivity) {
        // The class name serves as the tag, so dialogs of one class share a tag.
        dialog.show(activity.supportFragmentManager, dialog.javaClass.name)
    }

    companion object {
        @JvmStatic
        fun of(dialog: DialogFragment) = DialogShower(dialog)
    }
}
