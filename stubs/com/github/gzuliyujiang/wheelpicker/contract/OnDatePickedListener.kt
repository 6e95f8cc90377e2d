// Stand-in for the AndroidPicker wheel picker library (not served): the listener of a picked date.
package com.github.gzuliyujiang.wheelpicker.contract

interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}

/** How the year, month and day wheels show their values. */
interface DateFormatter {
    fun formatYear(year: Int): String
    fun formatMonth(month: Int): String
    fun formatDay(day: Int): String
}
