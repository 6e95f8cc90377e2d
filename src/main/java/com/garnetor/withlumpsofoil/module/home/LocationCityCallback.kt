/*
 * Receives the outcome of the location request started by StartLocationAction.
 */
package com.garnetor.withlumpsofoil.module.home

import com.amap.api.location.AMapLocation

/**
 * 定位完成后关闭提示弹窗，将城市写回 ViewModel，并刷新站点列表。
 */
class LocationCityCallback(private val fragment: HomePageFragment) : (AMapLocation?) -> Unit {
    override fun invoke(location: AMapLocation?) {
        fragment.dismissTipDialog()
        // A null location, or one without a city, stores null as the city name.
        fragment.requireViewModel().cityName.setValue(location?.getCity())
        fragment.loadNearbyStations()
    }
}
