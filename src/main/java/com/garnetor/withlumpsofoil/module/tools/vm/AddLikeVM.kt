/*
 * Holds state for the like form. It keeps the like passed in the bundle, string LiveData for eight
 * number fields, the oil type and two prices, and fixed fuel-grade and amount option lists. update
 * writes a LikeBean through the DAO and reports success through a callback.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import entity.LikeBean

class AddLikeVM(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val likeDao = RoomManager.getInstance().noteDao()

    /**
     * Null when the bundle has no "likeBean" entry.
     */
    val likeBean = bundle.getParcelable<LikeBean>("likeBean")

    /**
     * Starts false; nothing in this class changes it.
     */
    val isNew = MutableLiveData(false)
    val tvNum1 = MutableLiveData("")
    val tvNum2 = MutableLiveData("")
    val tvNum3 = MutableLiveData("")
    val tvNum4 = MutableLiveData("")
    val tvNum5 = MutableLiveData("")
    val tvNum6 = MutableLiveData("")
    val tvNum7 = MutableLiveData("")
    val tvNum8 = MutableLiveData("")
    val oilType = MutableLiveData("")
    val price = MutableLiveData("")
    val inputPrice = MutableLiveData("")

    /**
     * Fixed list of fuel grades; the option objects are built once for each view model.
     */
    val fuelOptions = listOf(
        DialogBean("92#"),
        DialogBean("95#"),
        DialogBean("98#"),
        DialogBean("0#")
    )

    val amountOptions = listOf(
        DialogBean("加满"),
        DialogBean("100元"),
        DialogBean("200元"),
        DialogBean("300元")
    )

    /**
     * The DAO write runs inside execute, and success is called only on the success branch, so a
     * failed update never reaches the caller.
     */
    fun update(likeBean: LikeBean, success: () -> Unit) {
        execute {
            likeDao.update(likeBean)
        }.onSuccess({ success() })
    }
}
