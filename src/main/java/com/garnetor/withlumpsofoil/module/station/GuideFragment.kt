/*
 * Shows route choices from the device's stored location to a station on an AMap map and lets the
 * user compare up to three of them. initView records the start and end points, prepares the
 * MapView and registers the fragment as both map-loaded listener and navigation listener. When the
 * map finishes loading, onMapLoaded calls calculateRoute, and the result comes back through the
 * IntArray form of onCalculateRouteSuccess. That callback rebuilds routeOverlays keyed by route
 * id, stores each id in a route row's tag, fills the time and distance texts, sets the view
 * model's visibility flags and highlights the first route through updateRouteSelection. The row
 * tags and routeOverlays are the state that links these steps.
 */
package com.garnetor.withlumpsofoil.module.station

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.PageStarter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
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
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.data.bean.StrategyBean
import com.garnetor.withlumpsofoil.databinding.FragmentGuideBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.station.vm.GuideVM
import com.garnetor.withlumpsofoil.util.AdUtils
import com.garnetor.withlumpsofoil.util.FormatUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideVM>(), AMap.OnMapLoadedListener,
    AMapNaviListener {

    /**
     * Koin builds the view model with the fragment arguments, which launch fills with the station
     * under "locationInfo"; initView reads viewModel.station with !!, so it must be non-null
     * before the view is set up.
     */
    val viewModel: GuideVM by viewModel { parametersOf(arguments) }

    override fun requireViewModel(): GuideVM = viewModel

    /**
     * Stays -1 until updateRouteSelection selects a row; if several selected flags were true, the
     * last row processed sets the value.
     */
    var selectedRouteId = -1
    lateinit var routeLineLayoutOne: QMUIRoundLinearLayout
    lateinit var routeLineLayoutTwo: QMUIRoundLinearLayout
    lateinit var routeLineLayoutThree: QMUIRoundLinearLayout
    lateinit var routeTextTimeOne: TextView
    lateinit var routeTextTimeTwo: TextView
    lateinit var routeTextTimeThree: TextView
    lateinit var routeTextDistanceOne: TextView
    lateinit var routeTextDistanceTwo: TextView
    lateinit var routeTextDistanceThree: TextView
    var strategyBean: StrategyBean? = null
    /**
     * Starts at 0 and is replaced in calculateRoute; if that conversion throws, the previous value
     * is kept and passed to the drive calculation.
     */
    var routeStrategy = 0
    lateinit var startLatLng: NaviLatLng
    lateinit var endLatLng: NaviLatLng
    /**
     * Each list holds a single point, added in initView; calculateRoute swaps startPoints and
     * endPoints when reversing direction, and wayPoints is passed along empty.
     */
    val startPoints: MutableList<NaviLatLng> = ArrayList()
    val endPoints: MutableList<NaviLatLng> = ArrayList()
    val wayPoints: MutableList<NaviLatLng> = ArrayList()
    lateinit var mapView: MapView
    lateinit var aMap: AMap
    lateinit var aMapNavi: AMapNavi
    /**
     * Keyed by the navigation path id, so a row's tag can find its overlay; the fragment owns
     * these overlays and clearRouteOverlays destroys them before each new result is drawn.
     */
    val routeOverlays = SparseArray<RouteOverLay>()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val locationBean = MyApplication.locationBean
        startLatLng = NaviLatLng(locationBean.latitude, locationBean.longitude)
        val station: StationData = viewModel.station!!
        endLatLng = NaviLatLng(station.lat, station.lon)
        binding.lifecycleOwner = this
        val fragmentGuideBinding = binding
        routeLineLayoutOne = fragmentGuideBinding.routeLineOne
        routeLineLayoutTwo = fragmentGuideBinding.routeLineTwo
        routeLineLayoutThree = fragmentGuideBinding.routeLineThree
        routeTextTimeOne = fragmentGuideBinding.routeLineOneTime
        routeTextTimeTwo = fragmentGuideBinding.routeLineTwoTime
        routeTextTimeThree = fragmentGuideBinding.routeLineThreeTime
        routeTextDistanceOne = fragmentGuideBinding.routeLineOneDistance
        routeTextDistanceTwo = fragmentGuideBinding.routeLineTwoDistance
        routeTextDistanceThree = fragmentGuideBinding.routeLineThreeDistance
        mapView = fragmentGuideBinding.mapView
        // The MapView needs its onCreate before mapView.map is read; the later lifecycle overrides
        // forward onResume, onPause and onDestroy to it.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        val latLng = LatLng(locationBean.latitude, locationBean.longitude)
        // Centres on the user at zoom 12 until a route result arrives, after which zoomToSpan on
        // the first route reframes the camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        // 隐藏默认的缩放按钮
        aMap.uiSettings.isZoomControlsEnabled = false
        // Route calculation is deferred until this callback fires, so it never runs against a map
        // that has not loaded.
        aMap.setOnMapLoadedListener(this)
        // All four flags false, so strategyConvert in calculateRoute gets the default choices
        // unless something changes this bean first.
        strategyBean =  StrategyBean(false,
            isCost = false,
            isAvoidhightspeed = false,
            isHightspeed = false)
        startPoints.add(startLatLng)
        endPoints.add(endLatLng)
        // The listener added here is removed in onDestroy, so navigation callbacks stop reaching
        // this fragment once it is destroyed.
        aMapNavi = AMapNavi.getInstance(requireContext())
        aMapNavi.setIsNaviTravelView(false)
        aMapNavi.addAMapNaviListener(this)
        AdUtils.showInterstitialAd(requireActivity(), "inter_guide_ad")
    }

    /**
     * 计算路径成功监听(多路径规划)
     *
     * @param intArray
     */
    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteSuccess(intArray: IntArray?) {
        // Overlays from an earlier calculation are removed first so repeated calculations do not
        // stack route lines on the map.
        clearRouteOverlays()
        val aMapNaviPathHashMap = aMapNavi.naviPaths
        for (i in intArray!!.indices) {
            // A route id with no matching path is skipped, so routeOverlays can end up with fewer
            // entries than intArray.
            val path = aMapNaviPathHashMap[intArray[i]] ?: continue
            val routeId = intArray[i]
            aMap.moveCamera(CameraUpdateFactory.changeTilt(0f))
            val routeOverLay = RouteOverLay(aMap, path, requireContext())
            routeOverLay.setTrafficLine(true)
            routeOverLay.addToMap()
            routeOverlays.put(routeId, routeOverLay)
        }
        // An empty result turns all three visibility flags off and fills no row;
        // updateRouteSelection is not called.
        if (intArray.isEmpty()) {
            viewModel.isSearchVisible.value =false
            viewModel.isMapVisible.value = false
            viewModel.isListVisible.value = false
        } else {
            val str1 = aMapNaviPathHashMap[intArray[0]]!!.labels
            // The row's tag holds the route id; updateRouteSelection casts it back to Int to find
            // the overlay and to call selectRouteId.
            routeLineLayoutOne.tag = intArray[0]
            var routeOverlay = routeOverlays[intArray[0]]
            routeOverlay.zoomToSpan()
            var amapNaviPath = routeOverlay.aMapNaviPath
            routeTextTimeOne.text = FormatUtil.formatDuration(amapNaviPath.allTime)
            routeTextDistanceOne.text = FormatUtil.formatDistance(amapNaviPath.allLength)
            // The flags switch on one by one as the count grows: 1 route sets only
            // isSearchVisible, 2 adds isMapVisible, 3 or more adds isListVisible. Routes past the
            // third are drawn but get no row. In every case the first route is highlighted.
            if (intArray.size == 1) {
                viewModel.isSearchVisible.value =true
                viewModel.isMapVisible.value = false
                viewModel.isListVisible.value = false
                updateRouteSelection(selectedOne = true, selectedTwo = false, selectedThree = false)
            } else {
                val str2 = aMapNaviPathHashMap[intArray[1]]!!.labels
                routeLineLayoutTwo.tag = intArray[1]
                routeOverlay = routeOverlays[intArray[1]]
                amapNaviPath = routeOverlay.aMapNaviPath
                routeTextTimeTwo.text = FormatUtil.formatDuration(amapNaviPath.allTime)
                routeTextDistanceTwo.text = FormatUtil.formatDistance(amapNaviPath.allLength)
                if (intArray.size == 2) {
                    viewModel.isSearchVisible.value =true
                    viewModel.isMapVisible.value = true
                    viewModel.isListVisible.value = false
                    updateRouteSelection(selectedOne = true, selectedTwo = false, selectedThree = false)
                } else {
                    val str3 = aMapNaviPathHashMap[intArray[2]]!!.labels
                    routeLineLayoutThree.tag = intArray[2]
                    routeOverlay = routeOverlays[intArray[2]]
                    amapNaviPath = routeOverlay.aMapNaviPath
                    routeTextTimeThree.text = FormatUtil.formatDuration(amapNaviPath.allTime)
                    routeTextDistanceThree.text = FormatUtil.formatDistance(amapNaviPath.allLength)
                    if (intArray.size >= 3) {
                        viewModel.isSearchVisible.value =true
                        viewModel.isMapVisible.value = true
                        viewModel.isListVisible.value = true
                        updateRouteSelection(selectedOne = true, selectedTwo = false, selectedThree = false)
                    }
                }
            }
        }
        // Switches to the navigation map style after the routes are drawn; this also runs when the
        // result is empty.
        aMap.mapType = AMap.MAP_TYPE_NAVI
    }

    /**
     * 按当前出行方式规划路线
     */
    fun calculateRoute() {
        try {
            // Turns the four strategy flags into the strategy code used only by the drive
            // calculation below; an exception is printed and the earlier routeStrategy stays in
            // use.
            routeStrategy =
                aMapNavi.strategyConvert(
                    strategyBean!!.isCongestion, strategyBean!!.isCost,
                    strategyBean!!.isAvoidhightspeed, strategyBean!!.isHightspeed, true
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When isSwapped is true the route runs from the station back to the user: startList
        // becomes endPoints and endList becomes startPoints.
        val startList = if (viewModel.isSwapped.value!!) endPoints else startPoints
        val endList = if (viewModel.isSwapped.value!!) startPoints else endPoints
        // locationType 1 plans a ride and 2 plans a walk, each using only the first point of each
        // list and neither strategy nor waypoints; any other value, for example 0, plans a drive
        // with the full lists and routeStrategy.
        when (viewModel.locationType.value!!) {
            1 -> {
                aMapNavi.setIsNaviTravelView(true)
                aMapNavi.calculateRideRoute(startList[0], endList[0])
            }

            2 -> {
                aMapNavi.setIsNaviTravelView(true)
                aMapNavi.calculateWalkRoute(startList[0], endList[0])
            }

            else -> {
                aMapNavi.setIsNaviTravelView(false)
                aMapNavi.calculateDriveRoute(startList, endList, wayPoints, routeStrategy)
            }
        }
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {

    }

    /**
     * Both failure callbacks are empty, so a failed calculation leaves the old overlays, row texts
     * and visibility flags as they were.
     */
    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult?) {

    }

    override fun onCalculateRouteFailure(errorInfo: Int) {

    }

    /**
     * This and the remaining empty overrides exist only because AMapNaviListener requires them;
     * the fragment plans and shows routes but does not react to guidance events.
     */
    override fun onGetNavigationText(s: String?) {

    }

    override fun onGetNavigationText(type: Int, text: String?) {

    }

    override fun onGpsOpenStatus(enabled: Boolean) {

    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

    }

    override fun notifyParallelRoad(i: Int) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: Array<AMapNaviTrafficFacilityInfo>?) {

    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<AMapNaviCameraInfo>?) {

    }

    override fun updateIntervalCameraInfo(
        aMapNaviCameraInfo: AMapNaviCameraInfo?,
        aMapNaviCameraInfo1: AMapNaviCameraInfo?,
        i: Int
    ) {

    }

    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<AMapServiceAreaInfo>?) {

    }

    override fun showCross(aMapNaviCross: AMapNaviCross?) {

    }

    override fun hideCross() {

    }

    override fun showModeCross(aMapModelCross: AMapModelCross?) {

    }

    override fun hideModeCross() {

    }

    override fun showLaneInfo(laneInfos: Array<AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {

    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {

    }

    override fun hideLaneInfo() {

    }

    override fun onStartNavi(i: Int) {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onArrivedWayPoint(i: Int) {

    }

    override fun onReCalculateRouteForYaw() {

    }

    override fun onEndEmulatorNavi() {

    }

    override fun onArriveDestination() {

    }

    override fun onPlayRing(i: Int) {

    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {

    }

    override fun onGpsSignalWeak(b: Boolean) {

    }

    override fun onTrafficStatusUpdate() {

    }

    /**
     * Route calculation is started by onMapLoaded, not by navigation initialisation, so this
     * callback stays empty.
     */
    override fun onInitNaviSuccess() {

    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat?) {

    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo?) {

    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData?) {

    }

    override fun onInitNaviFailure() {

    }

    /**
     * 显示计算的路线数据
     */
    fun updateRouteSelection(
        selectedOne: Boolean,
        selectedTwo: Boolean,
        selectedThree: Boolean
    ) {
        // The three rows are handled the same way, each in its own try block. The selected row's
        // route is chosen in the navigator, drawn fully opaque and given the theme colour. Any
        // other row's route is drawn at 0.3 transparency on white. A row whose tag is null, for
        // example row two after a single-route result with no earlier tag, fails the Int cast; the
        // exception is printed and only that row is skipped.
        val naviPaths = routeOverlays
        // isSearchVisible is true only after a non-empty result, so the method does nothing after
        // an empty one; its value must already be set, or the !! throws outside the try.
        if (viewModel.isSearchVisible.value!!) {
            try {
                val routeOverlayOne = naviPaths[routeLineLayoutOne.tag as Int]
                val backgroundColorOne: Int
                if (selectedOne) {
                    selectedRouteId = routeLineLayoutOne.tag as Int
                    // Tells the navigator which computed path is the chosen one, in addition to
                    // changing how it looks.
                    aMapNavi.selectRouteId(selectedRouteId)
                    routeOverlayOne.setTransparency(1f)
                    backgroundColorOne = resources.getColor(R.color.theme_color)
                } else {
                    routeOverlayOne.setTransparency(0.3f)
                    backgroundColorOne = resources.getColor(com.kwad.sdk.R.color.white)
                }
                routeLineLayoutOne.setBackgroundColor(backgroundColorOne)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (viewModel.isSearchVisible.value!!) {
            try {
                val routeOverlayTwo = naviPaths[routeLineLayoutTwo.tag as Int]
                val backgroundColorTwo: Int
                if (selectedTwo) {
                    selectedRouteId = routeLineLayoutTwo.tag as Int
                    aMapNavi.selectRouteId(selectedRouteId)
                    routeOverlayTwo.setTransparency(1f)
                    backgroundColorTwo = resources.getColor(R.color.theme_color)
                } else {
                    routeOverlayTwo.setTransparency(0.3f)
                    backgroundColorTwo = resources.getColor(com.kwad.sdk.R.color.white)
                }
                routeLineLayoutTwo.setBackgroundColor(backgroundColorTwo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (viewModel.isSearchVisible.value!!) {
            try {
                val routeOverlayThree = naviPaths[routeLineLayoutThree.tag as Int]
                val backgroundColorThree: Int
                // Only the third row checks for a missing overlay, so a tag left over from an
                // earlier result leaves its background unchanged instead of throwing.
                if (routeOverlayThree != null) {
                    if (selectedThree) {
                        selectedRouteId = routeLineLayoutThree.tag as Int
                        aMapNavi.selectRouteId(selectedRouteId)
                        routeOverlayThree.setTransparency(1f)
                        backgroundColorThree = resources.getColor(R.color.theme_color)
                    } else {
                        routeOverlayThree.setTransparency(0.3f)
                        backgroundColorThree = resources.getColor(com.kwad.sdk.R.color.white)
                    }
                    routeLineLayoutThree.setBackgroundColor(backgroundColorThree)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each overlay is removed from the map and then destroyed before the array is emptied; keys
     * are read by index through keyAt because a SparseArray is not iterated directly.
     */
    fun clearRouteOverlays() {
        for (i in 0 until routeOverlays.size()) {
            val routeOverlay = routeOverlays[routeOverlays.keyAt(i)]
            routeOverlay.removeFromMap()
            routeOverlay.destroy()
        }
        routeOverlays.clear()
    }

    override fun onMapLoaded() {
        // Runs once per map-loaded event, so a route is planned with the current strategy,
        // direction and locationType as soon as the map is ready.
        calculateRoute()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigator comes from getInstance, so the listener is detached here before the map
        // view itself is destroyed.
        aMapNavi.removeAMapNaviListener(this)
        mapView.onDestroy()
    }

    companion object {
        /**
         * Packs the station under "locationInfo" and an addressType of 0 into the arguments, which
         * the viewModel delegate passes to GuideVM as parameters, then opens this fragment.
         */
        fun launch(any: Any, addressBean: StationData) {
            val builder = PageStarter.from(any)
            builder.withArgument("locationInfo", addressBean)
            builder.withArgument("addressType", 0)
            builder.startFragment(GuideFragment::class.java, null)
        }
    }

}
