/*
 * Groups records into RecordClass sections keyed by their date string, optionally filtered by
 * searchText. loadRecordClasses clears classKeys, then inside execute queries the DAO, buckets
 * rows by date, adds each date to classKeys in section order and passes the sections to the
 * callback when they are non-null.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.RecordClass
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import utils.DateUtils
import entity.RecordBean

class RecordVM(
    app: Application,
) : MYBaseViewModel(app) {

    val recordDao = RoomManager.getInstance().photoDao()

    val dateLive = MutableLiveData(DateUtils.format(System.currentTimeMillis(), "yyyy年MM月dd日"))

    // 记录所有日期
    val classKeys = mutableListOf<String>()

    var searchText: String = ""

    fun loadRecordClasses(success: (List<RecordClass>) -> Unit) {
        // Cleared before execute is called, so a reload starts from an empty key list.
        classKeys.clear()
        execute {

            val recordClasses = mutableListOf<RecordClass>()
            val records = run {
                if (searchText.isEmpty()) {
                    recordDao.getAll()
                } else {
                    recordDao.getByDate(searchText)
                }
            }

            // mutableMapOf keeps insertion order, so sections follow the order in which the DAO
            // first returned each date: for example, dates A, B, A give section A with 2 rows,
            // then section B with 1 row.
            val groupedRecords = mutableMapOf<String, MutableList<RecordBean>>()
            for (record in records) {
                val recordDate = record.date
                if (!groupedRecords.containsKey(recordDate)) {
                    groupedRecords[recordDate] = mutableListOf()
                }
                groupedRecords[recordDate]?.add(record)
            }

            for ((key, value) in groupedRecords) {
                classKeys.add(key)
                val recordClass = RecordClass(
                    date = key,
                    list = value
                )
                recordClasses.add(recordClass)
            }

            recordClasses
        }.onSuccess { list ->
            if (list != null) {
                success(list)
            }
        }
    }
}
