// Stand-in for the haibin CalendarView library (not served): a day of the calendar, with the marks ("schemes") set on it.
package com.haibin.calendarview

class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var schemeColor = 0
    var schemes: List<Scheme>? = null
    var isCurrentDay = false
    var isCurrentMonth = false

    /** The lunar date's text; this stand-in keeps no lunar calendar, so it is empty. */
    var lunar = ""

    /** One mark on a day: its colour and text. */
    class Scheme(val shemeColor: Int, val scheme: String)

    /** yyyyMMdd, the key of a day in CalendarView.setSchemeDate. */
    override fun toString() = "%04d%02d%02d".format(year, month, day)

    override fun equals(other: Any?) = other is Calendar && other.toString() == toString()

    override fun hashCode() = toString().hashCode()
}
