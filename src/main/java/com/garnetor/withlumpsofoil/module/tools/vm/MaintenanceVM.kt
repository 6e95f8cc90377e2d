/*
 * Loads maintenance records for the base list view model and, when any exist, posts summary values
 * for a screen to observe: the record count, the saved car's plate and the first record's car
 * name. The car is read once from shared preferences at construction.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.CarBean
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseListViewModel
import com.rainy.ktx.KtxHolder
import entity.MaintenanceBean
import util.GsonUtil

class MaintenanceVM(
    app: Application,
) : MYBaseListViewModel<MaintenanceBean>(app) {

    val maintenanceDao = RoomManager.getInstance().stationDao()

    // Saved car from preferences, or an empty one when nothing is stored
    val car: CarBean = run {
        // orEmpty turns a null preference value into an empty string, so a missing key takes the
        // empty-car branch.
        val json = KtxHolder.spStore.mainSp.getString("CAR_JSON", "").orEmpty()
        if (json.isNotEmpty()) {
            GsonUtil.getGson().fromJson(json, CarBean::class.java)
        } else {
            CarBean("", "")
        }
    }

    val titleLive = MutableLiveData("添加车辆")

    val countLive = MutableLiveData(0)
    val plateLive = MutableLiveData("")
    val nameLive = MutableLiveData("")

    override fun loadList(): List<MaintenanceBean>? {
        val list = maintenanceDao.getAll()
        // With an empty list nothing is posted, so the three LiveData keep their earlier or
        // initial values.
        if (list.isNotEmpty()) {
            countLive.postValue(list.size)
            plateLive.postValue(car.num)
            nameLive.postValue(list[0].carName)
        }
        return list
    }

}
