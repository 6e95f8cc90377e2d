// Stand-in for the AMap navigation SDK, which needs AMap's servers: its model classes, as the app's listener names them.
package com.amap.api.navi.model

/** A point of a route, in degrees. */
data class NaviLatLng(val latitude: Double, val longitude: Double)

/** A planned route: its id, label, length in metres, time in seconds and points. */
class AMapNaviPath(val routeId: Int, val labels: String, val allLength: Int, val allTime: Int, val points: List<NaviLatLng>)

/** The result of a route planning: the route ids, or an error code (0 = success). */
class AMapCalcRouteResult(val routeid: IntArray, val errorCode: Int)

class AMapLaneInfo
class AMapModelCross
class AMapNaviCameraInfo
class AMapNaviCross
class AMapNaviLocation
class AMapNaviRouteNotifyData
class AMapNaviTrafficFacilityInfo
class AMapServiceAreaInfo
class AimLessModeCongestionInfo
class AimLessModeStat
class NaviInfo
