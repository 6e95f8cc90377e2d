// Stand-in for the AndroidPicker wheel picker library (not served): its date formatter with units.
package com.github.gzuliyujiang.wheelpicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/** Shows the date wheels as "2024年", "3月", "8日". */
class UnitDateFormatter : DateFormatter {
    override fun formatYear(year: Int) = "${year}年"

    override fun formatMonth(month: Int) = "${month}月"

    override fun formatDay(day: Int) = "${day}日"
}
