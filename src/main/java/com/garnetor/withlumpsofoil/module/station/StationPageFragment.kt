/*
 * Shows nearby stations on a map. initView binds the layout, creates the MapView and picks a start
 * point: with location permission and no fix yet it waits for requestLocation, otherwise it uses
 * the stored MyApplication location as it is. showLocationAndSearch then clears the map, marks
 * that point with a flag and starts an asynchronous POI search whose results become station
 * markers. Info-window taps go to StationInfoWindowListener.
 */
package com.garnetor.withlumpsofoil.module.station

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentStationPageBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.station.vm.StationVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtils
import app.station.search.StationSearchListener

class StationPageFragment : MYBaseFragment<FragmentStationPageBinding, StationVM>() {

    /**
     * Both stay null until initView runs, so lifecycle callbacks and map calls use safe calls.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null

    val viewModel: StationVM by viewModel()

    override fun requireViewModel(): StationVM = viewModel

    val locationPermissions: ArrayList<String> = arrayListOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 地图初始化
        mapView = binding.mapView
        // The MapView gets onCreate with the saved state before its map is read, and the !! throws
        // if no map is returned.
        mapView!!.onCreate(savedInstanceState)
        aMap = mapView!!.map!!  //初始化地图控制器对象
        aMap?.uiSettings?.isZoomControlsEnabled = true

        // Only a granted permission with no existing fix waits for a new location; both other
        // branches draw at whatever coordinates MyApplication already holds.
        if (PermissionUtils.hasPermissions(requireActivity(), locationPermissions)) {
            if (!MyApplication.locationBean.isLocation) {
                showTipDialog("定位中...")
                viewModel.requestLocation {
                    dismissTipDialog()
                    showLocationAndSearch(MyApplication.locationBean.latitude, MyApplication.locationBean.longitude)
                }
            } else {
                showLocationAndSearch(MyApplication.locationBean.latitude, MyApplication.locationBean.longitude)
            }
        } else {
            showLocationAndSearch(MyApplication.locationBean.latitude, MyApplication.locationBean.longitude)
        }
        aMap?.setOnInfoWindowClickListener(StationInfoWindowListener(this))
    }

    fun showLocationAndSearch(lat: Double, lon: Double) {
        //先清空地图上的所有覆盖物，以免出现重复的情况
        aMap?.clear()
        val latLng = LatLng(lat, lon)
        val options = MarkerOptions()
        options.position(latLng)
        options.draggable(false)
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.flag
                )
            )
        )
        aMap?.addMarker(options)
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

        // search nearby stations
        showTipDialog("搜索中...")

        // The callback dismisses the searching dialog and adds one titled marker per station, with
        // its price as the snippet, so 7.5 becomes 7.5元/L.
        val listener = StationSearchListener({
            dismissTipDialog()
            it.forEach { station ->
                val latLng = LatLng(station.lat, station.lon)
                val options = MarkerOptions()
                options.position(latLng)
                options.title(station.stationName)
                options.snippet("${station.price}元/L")
                options.draggable(false)
                options.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.station
                        )
                    )
                )
                aMap?.addMarker(options)
            }
        }, viewModel)
        // The keyword, the fixed category string and the stored city name form the query; the !!
        // throws if keyWords holds null.
        val query = PoiSearchV2.Query(
            viewModel.keyWords.value!!,
            "010100",
            MyApplication.locationBean.cityName
        )
        // One call fetches a single page of at most 10 results.
        query.pageSize = 10
        val poiSearch = PoiSearchV2(viewModel.context, query)
        poiSearch.setOnPoiSearchListener(listener)
        // Returns at once; the station markers are added later, on top of the flag marker drawn
        // above.
        poiSearch.searchPOIAsyn()
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the fragment's resume, pause and destroy forwarded to it.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
