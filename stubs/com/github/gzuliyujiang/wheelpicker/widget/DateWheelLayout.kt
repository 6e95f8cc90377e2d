// Stand-in for the AndroidPicker wheel picker library (not served): year, month and day wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DateWheelLayout(context: Context) : LinearLayout(context) {
    val yearWheel = NumberPicker(context)
    val monthWheel = NumberPicker(context)
    val dayWheel = NumberPicker(context)
    private var formatter: DateFormatter? = null
    private var start = DateEntity(1970, 1, 1)
    private var end = DateEntity(2100, 12, 31)

    init {
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            wheel.setOnValueChangedListener { _, _, _ -> fit() }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    val year get() = yearWheel.value
    val month get() = monthWheel.value
    val day get() = dayWheel.value

    /** Only year-month-day is drawn here. */
    fun setDateMode(mode: Int) {}

    fun setDateFormatter(formatter: DateFormatter) {
        this.formatter = formatter
        fit()
    }

    fun setRange(start: DateEntity, end: DateEntity, selected: DateEntity) {
        this.start = start
        this.end = end
        setWheelRange(yearWheel, start.year, end.year, selected.year)
        fit()
        monthWheel.value = selected.month
        fit()
        dayWheel.value = selected.day
    }

    /**
     * The curve, item space, text colours, text size and linkage reset are all ignored in this
     * stub, while the library's layout applies each of them to its wheels.
     */
    fun setCurvedEnabled(enabled: Boolean) {}

    fun setItemSpace(space: Int) {}

    fun setTextColor(color: Int) {}

    fun setSelectedTextColor(color: Int) {}

    fun setTextSize(size: Float) {}

    fun setResetWhenLinkage(reset: Boolean) {}

    /** Keeps the month and day wheels within the range and the month's length. */
    private fun fit() {
        val year = yearWheel.value
        setWheelRange(monthWheel, if (year == start.year) start.month else 1, if (year == end.year) end.month else 12, monthWheel.value)
        val length = Calendar.getInstance().apply { set(year, monthWheel.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (year == start.year && monthWheel.value == start.month) start.day else 1
        val last = if (year == end.year && monthWheel.value == end.month) end.day else length
        setWheelRange(dayWheel, first, last, dayWheel.value)
        formatter?.let { f ->
            yearWheel.setFormatter { f.formatYear(it) }
            monthWheel.setFormatter { f.formatMonth(it) }
            dayWheel.setFormatter { f.formatDay(it) }
        }
    }

    private fun setWheelRange(wheel: NumberPicker, min: Int, max: Int, value: Int) {
        wheel.minValue = min
        wheel.maxValue = max
        wheel.value = value.coerceIn(min, max)
    }
}
