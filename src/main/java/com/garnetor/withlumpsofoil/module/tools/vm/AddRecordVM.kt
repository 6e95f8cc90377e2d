/*
 * Holds state for the add-record screen: the input text, seven transport options, and the option
 * the user chose, which AddRecordItemClickListener sets.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import entity.RecordBean

class AddRecordVM(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val recordDao = RoomManager.getInstance().photoDao()

    val inputText = MutableLiveData("")

    /**
     * Each option has a title, an icon and a number from 1 to 7; selection is kept in each
     * option's selectStatus.
     */
    val transportOptions = listOf(
        DialogBean("加油", R.drawable.ic_transport_gas, 1),
        DialogBean("公交", R.drawable.ic_transport_bus, 2),
        DialogBean("地铁", R.drawable.ic_transport_subway, 3),
        DialogBean("火车", R.drawable.ic_transport_train, 4),
        DialogBean("飞机", R.drawable.ic_transport_plane, 5),
        DialogBean("出租", R.drawable.ic_transport_taxi, 6),
        DialogBean("单车", R.drawable.ic_transport_bike, 7)
    )

    /**
     * Null until the user taps an option.
     */
    var selectedItem: DialogBean? = null

    init {
        // The passed record is read but not used.
        bundle.getParcelable<RecordBean?>("record")
    }

}
