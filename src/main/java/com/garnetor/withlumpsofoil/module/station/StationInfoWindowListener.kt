/*
 * Turns a tap on a marker's info window into guidance: it rebuilds a StationData from the marker's
 * title and position, without the price, and passes it to GuideFragment.launch.
 */
package com.garnetor.withlumpsofoil.module.station

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.garnetor.withlumpsofoil.data.bean.StationData

class StationInfoWindowListener(private val f: StationPageFragment) :
    AMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        val selected =
            StationData(
                stationName = marker.title,
                lat = marker.position.latitude,
                lon = marker.position.longitude
            )
        GuideFragment.launch(f, selected)
    }
}
