/*
 * Holds the order page's state. The station comes from the bundle the view model is built with,
 * and the amounts are kept as text.
 */
package com.garnetor.withlumpsofoil.module.home.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

/** The order page: the station under "locationInfo", the typed amount, the amount to pay and the discount. */
class OrderVM(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null when the bundle has no parcelable under that key.
     */
    val stationData = bundle.getParcelable<StationData>("locationInfo")
    val inputPrice = MutableLiveData("")
    val price = MutableLiveData("0.0")
    val reducePrice = MutableLiveData("0.0")
}
