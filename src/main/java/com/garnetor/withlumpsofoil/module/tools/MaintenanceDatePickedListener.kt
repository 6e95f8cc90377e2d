/*
 * Adapts the wheel picker's date callback to a plain string callback.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener

/** Hands the picked date to [callback] as yyyy-MM-dd. */
class MaintenanceDatePickedListener(private val callback: (String) -> Unit) : OnDatePickedListener {
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        // Month and day are padded to two digits and the year is not, so month 3 and day 5 become
        // 03 and 05.
        callback("%d-%02d-%02d".format(year, month, day))
    }
}
