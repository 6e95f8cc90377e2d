// Stand-in for the AMap navigation SDK, which needs AMap's servers: the navigation listener, with the callbacks the
// app implements.
package com.amap.api.navi

import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo

/**
 * Every model type these callbacks take, except AMapCalcRouteResult, is an empty class in these
 * stubs; the SDK's classes carry the navigation data.
 */
interface AMapNaviListener {
    @Deprecated("Use onCalculateRouteSuccess(AMapCalcRouteResult)")
    fun onCalculateRouteSuccess(intArray: IntArray?)
    fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?)
    fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult?)
    fun onCalculateRouteFailure(errorInfo: Int)
    fun onGetNavigationText(s: String?)
    fun onGetNavigationText(type: Int, text: String?)
    fun onGpsOpenStatus(enabled: Boolean)
    fun onNaviInfoUpdate(naviInfo: NaviInfo?)
    fun notifyParallelRoad(i: Int)
    fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?)
    fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: Array<AMapNaviTrafficFacilityInfo>?)
    fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo>?)
    fun updateIntervalCameraInfo(aMapNaviCameraInfo: AMapNaviCameraInfo?, aMapNaviCameraInfo1: AMapNaviCameraInfo?, i: Int)
    fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo>?)
    fun showCross(aMapNaviCross: AMapNaviCross?)
    fun hideCross()
    fun showModeCross(aMapModelCross: AMapModelCross?)
    fun hideModeCross()
    fun showLaneInfo(laneInfos: Array<AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?)
    fun showLaneInfo(laneInfo: AMapLaneInfo?)
    fun hideLaneInfo()
    fun onStartNavi(i: Int)
    fun onReCalculateRouteForTrafficJam()
    fun onArrivedWayPoint(i: Int)
    fun onReCalculateRouteForYaw()
    fun onEndEmulatorNavi()
    fun onArriveDestination()
    fun onPlayRing(i: Int)
    fun onLocationChange(aMapNaviLocation: AMapNaviLocation?)
    fun onGpsSignalWeak(b: Boolean)
    fun onTrafficStatusUpdate()
    fun onInitNaviSuccess()
    fun onInitNaviFailure()
    fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?)
    fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?)
    fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?)
}
