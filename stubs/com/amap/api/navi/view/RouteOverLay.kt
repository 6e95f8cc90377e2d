// Stand-in for the AMap navigation SDK: a route drawn on the map; it keeps whether it is on the map and how opaque it is.
package com.amap.api.navi.view

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.AMapNaviPath

class RouteOverLay(private val map: AMap, val aMapNaviPath: AMapNaviPath, context: Context) {
    var isTrafficLine = false
        private set
    var isOnMap = false
        private set
    var transparency = 1f
        private set

    fun setTrafficLine(traffic: Boolean) {
        isTrafficLine = traffic
    }

    fun addToMap() {
        // Nothing is drawn; only the flag changes.
        isOnMap = true
    }

    fun removeFromMap() {
        isOnMap = false
    }

    fun setTransparency(value: Float) {
        transparency = value
    }

    /** Centres the camera between the route's ends. */
    fun zoomToSpan() {
        val points = aMapNaviPath.points
        val lat = points.map { it.latitude }.average()
        val lon = points.map { it.longitude }.average()
        // The zoom stays as it was, while the SDK's zoomToSpan also zooms so that the whole route
        // fits.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), map.cameraZoom))
    }

    fun destroy() {
        removeFromMap()
    }
}
