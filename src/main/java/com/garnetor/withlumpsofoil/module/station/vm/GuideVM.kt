/*
 * Holds observable state for a guide screen, built from a bundle: four flags that start false, an
 * address type, and start and end address texts.
 */
package com.garnetor.withlumpsofoil.module.station.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

class GuideVM(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val station: StationData? = bundle.getParcelable<StationData>("locationInfo")


    val isSearchVisible = MutableLiveData(false)
    val isMapVisible = MutableLiveData(false)
    val isListVisible = MutableLiveData(false)
    val isSwapped = MutableLiveData(false)

    val locationType = MutableLiveData(bundle.getInt("addressType"))

    val startAddress = MutableLiveData("我的位置")
    /**
     * Throws if the bundle had no StationData under locationInfo, so that argument is required.
     */
    val endAddress = MutableLiveData(station!!.stationName)
}
