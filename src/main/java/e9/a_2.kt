package e9

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

/** Shows the date wheels as "2024年", "3月", "8日". */
class a_2 : DateFormatter {
    override fun formatYear(year: Int) = "${year}年"

    override fun formatMonth(month: Int) = "${month}月"

    override fun formatDay(day: Int) = "${day}日"
}
