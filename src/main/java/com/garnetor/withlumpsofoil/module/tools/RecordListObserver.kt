package com.garnetor.withlumpsofoil.module.tools

import entity.RecordBean

class RecordListObserver(private val fragment: RecordFragment) : (List<RecordBean>) -> Unit {
    override fun invoke(list: List<RecordBean>) {
        fragment.adapterLazy.value.submitList(list)
        // Re-marks record dates every time the record list changes.
        RecordFragment.markRecordDates(fragment)
    }
}
