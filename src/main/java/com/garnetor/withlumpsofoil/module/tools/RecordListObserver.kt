/*
 * Observer for the record list: it hands each new list to the fragment's adapter and then calls
 * RecordFragment to mark the record dates.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.garnetor.withlumpsofoil.data.bean.RecordClass

class RecordListObserver(private val fragment: RecordFragment) : (List<RecordClass>) -> Unit {
    override fun invoke(list: List<RecordClass>) {
        fragment.adapter.submitList(list)
        RecordFragment.markRecordDates(fragment)
    }
}
