// Stand-in for the AMap navigation SDK, which needs AMap's servers: plans routes from the two coordinates (the
// great-circle distance, longer by a road factor, at an average speed per travel mode: driving gives up to three
// routes, riding and walking one) and reports them to the listeners on the main thread, as the SDK does.
package com.amap.api.navi

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng

class AMapNavi private constructor() {
    private val listeners = mutableListOf<AMapNaviListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var nextRouteId = 12
    val naviPaths = HashMap<Int, AMapNaviPath>()
    var selectedRouteId = -1
        private set
    var isNaviTravelView = false
        private set
    var naviType = 0
        private set

    fun setIsNaviTravelView(travel: Boolean) {
        isNaviTravelView = travel
    }

    fun addAMapNaviListener(listener: AMapNaviListener) {
        listeners += listener
    }

    fun removeAMapNaviListener(listener: AMapNaviListener) {
        listeners -= listener
    }

    /** The drive strategy; with [multipleRoute] it asks for several routes. */
    fun strategyConvert(congestion: Boolean, avoidSpeed: Boolean, cost: Boolean, highSpeed: Boolean, multipleRoute: Boolean): Int =
        (if (congestion) 1 else 0) or (if (avoidSpeed) 2 else 0) or (if (cost) 4 else 0) or (if (highSpeed) 8 else 0) or (if (multipleRoute) 16 else 0)

    /**
     * Only the 16 flag of strategy is read and the other flags change nothing here, while the SDK
     * plans by the whole strategy.
     */
    fun calculateDriveRoute(from: List<NaviLatLng>, to: List<NaviLatLng>, wayPoints: List<NaviLatLng>, strategy: Int): Boolean =
        plan(from.firstOrNull(), to.firstOrNull(), if (strategy and 16 != 0) DRIVE_ROUTES else DRIVE_ROUTES.take(1))

    fun calculateRideRoute(from: NaviLatLng, to: NaviLatLng): Boolean = plan(from, to, listOf(Route("骑行", 1.2, 15.0)))

    fun calculateWalkRoute(from: NaviLatLng, to: NaviLatLng): Boolean = plan(from, to, listOf(Route("步行", 1.2, 5.0)))

    fun selectRouteId(routeId: Int): Boolean {
        if (!naviPaths.containsKey(routeId)) return false
        selectedRouteId = routeId
        return true
    }

    /** Starts navigating the selected route ([type] 1 = GPS, 2 = emulated). */
    fun startNavi(type: Int): Boolean {
        if (!naviPaths.containsKey(selectedRouteId)) return false
        naviType = type
        // Only onStartNavi is sent. The SDK then keeps reporting progress as it navigates and ends
        // an emulated run with onEndEmulatorNavi.
        handler.post { listeners.toList().forEach { it.onStartNavi(type) } }
        return true
    }

    private class Route(val label: String, val roadFactor: Double, val speedKmh: Double)

    private fun plan(from: NaviLatLng?, to: NaviLatLng?, routes: List<Route>): Boolean {
        naviPaths.clear()
        selectedRouteId = -1
        val valid = from != null && to != null && listOf(from, to).all { it.latitude != 0.0 || it.longitude != 0.0 }
        if (!valid) {
            handler.post {
                listeners.toList().forEach {
                    it.onCalculateRouteFailure(AMapCalcRouteResult(IntArray(0), 2))
                    it.onCalculateRouteFailure(2)
                }
            }
            return false
        }
        val metres = AMapUtils.calculateLineDistance(LatLng(from!!.latitude, from.longitude), LatLng(to!!.latitude, to.longitude))
        val ids = routes.map { route ->
            val length = (metres * route.roadFactor).toInt()
            val path = AMapNaviPath(nextRouteId++, route.label, length, (length / (route.speedKmh / 3.6)).toInt(), listOf(from, to))
            naviPaths[path.routeId] = path
            path.routeId
        }.toIntArray()
        handler.post {
            listeners.toList().forEach {
                @Suppress("DEPRECATION")
                it.onCalculateRouteSuccess(ids)
                it.onCalculateRouteSuccess(AMapCalcRouteResult(ids, 0))
            }
        }
        return true
    }

    companion object {
        private val DRIVE_ROUTES = listOf(Route("推荐", 1.3, 40.0), Route("距离短", 1.2, 32.0), Route("大路多", 1.45, 50.0))
        private var instance: AMapNavi? = null

        @JvmStatic
        fun getInstance(context: Context): AMapNavi = instance ?: AMapNavi().also { instance = it }
    }
}
