// Stand-in for the AndroidPicker wheel picker library (not served): a dialog with a title, the date wheels, cancel
// (`t`) and confirm (`v`); confirm hands the wheels' date to the listener `A` and closes.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

class DatePicker(activity: Activity) : Dialog(activity) {
    private val titleView = TextView(activity).apply { gravity = Gravity.CENTER }
    @JvmField val t = TextView(activity).apply { text = "取消" }
    @JvmField val v = TextView(activity).apply { text = "确定" }
    val wheelLayout = DateWheelLayout(activity)
    @JvmField var A: OnDatePickedListener? = null

    init {
        val bar = LinearLayout(activity).apply {
            addView(t)
            addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(v)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(wheelLayout)
        })
        t.setOnClickListener { dismiss() }
        v.setOnClickListener {
            A?.onDatePicked(wheelLayout.year, wheelLayout.month, wheelLayout.day)
            dismiss()
        }
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
