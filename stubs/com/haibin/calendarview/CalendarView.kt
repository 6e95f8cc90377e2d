// Stand-in for the haibin CalendarView library (not served): this month, drawn by the month view that the layout's
// `month_view` attribute names (a MonthView subclass), with the marked days and day selection the app uses.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CalendarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: OnCalendarSelectListener? = null
    private val monthView: MonthView? = (0 until (attrs?.attributeCount ?: 0))
        .firstOrNull { attrs!!.getAttributeName(it) == "month_view" }
        ?.let { Class.forName(attrs!!.getAttributeValue(it)).getConstructor(Context::class.java).newInstance(context) as MonthView }

    init {
        monthView?.let {
            it.owner = this
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** Marks the days of [schemes] (keyed by Calendar.toString()). */
    fun setSchemeDate(schemes: Map<String, Calendar>) {
        monthView?.schemes = schemes
        monthView?.invalidate()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        this.listener = listener
    }

    /**
     * Selection comes only from a tap on the month view, and onCalendarOutOfRange is never called
     * in this stub; the library also reports out-of-range picks.
     */
    fun onSelected(day: Calendar) {
        listener?.onCalendarSelect(day)
    }

    interface OnCalendarSelectListener {
        fun onCalendarSelect(calendar: Calendar?)
        fun onCalendarOutOfRange()
    }
}
