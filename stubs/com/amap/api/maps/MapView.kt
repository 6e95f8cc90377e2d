// Stand-in for the AMap 3D map SDK, which needs AMap's servers and native map libraries: a plain view whose map keeps
// what is put on it (markers, camera, type) and reports itself loaded once the view is laid out.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.LatLng

class MapView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap()

    fun onCreate(savedInstanceState: Bundle?) {
        post { map.loaded() }
    }

    /**
     * This is empty, as is onPause, while the SDK's MapView resumes and pauses its map rendering
     * in these calls.
     */
    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {
        map.clear()
    }
}

class UiSettings {
    var isZoomControlsEnabled = true
}

/** A camera change: a position and zoom, or a tilt. */
class CameraUpdate(val target: LatLng?, val zoom: Float?, val tilt: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(target, zoom, null)

    @JvmStatic
    fun changeTilt(tilt: Float) = CameraUpdate(null, null, tilt)
}

class AMap {
    val uiSettings = UiSettings()
    var mapType = MAP_TYPE_NORMAL
    var cameraTarget: LatLng? = null
    var cameraZoom = 10f
    var cameraTilt = 0f
    val markers = mutableListOf<com.amap.api.maps.model.Marker>()
    private var loadedListener: OnMapLoadedListener? = null
    private var infoWindowListener: OnInfoWindowClickListener? = null
    private var isLoaded = false

    fun interface OnMapLoadedListener {
        fun onMapLoaded()
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: com.amap.api.maps.model.Marker)
    }

    fun moveCamera(update: CameraUpdate) {
        update.target?.let { cameraTarget = it }
        update.zoom?.let { cameraZoom = it }
        update.tilt?.let { cameraTilt = it }
    }

    fun setOnMapLoadedListener(listener: OnMapLoadedListener) {
        loadedListener = listener
        if (isLoaded) listener.onMapLoaded()
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener) {
        infoWindowListener = listener
    }

    /** A tap on [marker]'s info window. */
    fun clickInfoWindow(marker: com.amap.api.maps.model.Marker) {
        // clickInfoWindow has no counterpart in the SDK's AMap; it fires the listener as a tap on
        // an info window would.
        infoWindowListener?.onInfoWindowClick(marker)
    }

    fun addMarker(options: com.amap.api.maps.model.MarkerOptions): com.amap.api.maps.model.Marker =
        com.amap.api.maps.model.Marker(options.title ?: "", options.snippet ?: "", options.position!!, options.icon).also { markers += it }

    fun clear() {
        markers.clear()
    }

    internal fun loaded() {
        isLoaded = true
        loadedListener?.onMapLoaded()
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_NAVI = 4
    }
}
