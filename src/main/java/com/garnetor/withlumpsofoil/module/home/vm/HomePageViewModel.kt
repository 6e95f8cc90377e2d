/*
 * Holds the home tab's city name and sort choice. The city is read from MyApplication.locationBean
 * once, when the view model is built, and sortType starts at 1.
 */
package com.garnetor.withlumpsofoil.module.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

/** The home tab: the city shown and how the stations are sorted (1 by distance, else by price). */
class HomePageViewModel(app: Application) : MYBaseViewModel(app) {
    val cityName = MutableLiveData<String>(MyApplication.locationBean.cityName)
    var sortType = 1
}
