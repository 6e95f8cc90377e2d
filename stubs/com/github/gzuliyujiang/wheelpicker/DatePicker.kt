// Stand-in for the AndroidPicker wheel picker library (not served): a dialog with a title, the date wheels, cancel
// and confirm; confirm hands the wheels' date to the date-picked listener and closes.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

/**
 * Unlike the library's picker, a ModalDialog shown at the screen's bottom, this is a plain centred
 * Dialog with unstyled text views.
 */
class DatePicker(activity: Activity) : Dialog(activity) {
    private val titleView = TextView(activity).apply { gravity = Gravity.CENTER }
    val cancelView = TextView(activity).apply { text = "取消" }
    val okView = TextView(activity).apply { text = "确定" }
    val wheelLayout = DateWheelLayout(activity)
    private var onDatePickedListener: OnDatePickedListener? = null

    init {
        val bar = LinearLayout(activity).apply {
            addView(cancelView)
            addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(okView)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(wheelLayout)
        })
        cancelView.setOnClickListener { dismiss() }
        okView.setOnClickListener {
            onDatePickedListener?.onDatePicked(wheelLayout.year, wheelLayout.month, wheelLayout.day)
            dismiss()
        }
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        onDatePickedListener = listener
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
