/*
 * Holds form state for adding maintenance. It keeps the entry from the bundle, LiveData for store,
 * price, date, type and km, the car restored from preferences and a fixed list of maintenance item
 * options.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.CarBean
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import com.rainy.ktx.KtxHolder
import entity.MaintenanceBean
import util.GsonUtil

class AddMaintenanceVM(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val maintenanceDao = RoomManager.getInstance().stationDao()

    /**
     * Null when the bundle has no "maintenance" entry.
     */
    val maintenanceBean = bundle.getParcelable<MaintenanceBean>("maintenance")

    val store = MutableLiveData("")
    val price = MutableLiveData("")
    val date = MutableLiveData("")

    /**
     * Numeric, starting at 1, unlike the other fields, which start as empty strings.
     */
    val type = MutableLiveData(1)

    val km = MutableLiveData("")

    /**
     * It is read once at construction, so a later car save does not reach this instance. A missing
     * or null CAR_JSON value becomes "", which yields CarBean with an empty name and number.
     */
    val car: CarBean = run {
        val json = KtxHolder.spStore.mainSp.getString("CAR_JSON", "").orEmpty()
        if (json.isNotEmpty()) GsonUtil.getGson().fromJson(json, CarBean::class.java)
        else CarBean("", "")
    }

    val itemList = listOf(
        DialogBean("机油滤清器"),
        DialogBean("机油保养"),
        DialogBean("火花塞"),
        DialogBean("刹车片"),
        DialogBean("刹车盘"),
        DialogBean("变速箱油"),
        DialogBean("冷却液"),
        DialogBean("轮胎气压"),
        DialogBean("轮胎磨损"),
        DialogBean("底盘清洁"),
        DialogBean("底盘更换"),
        DialogBean("空气滤清器"),
        DialogBean("燃油滤清器")
    )
}
