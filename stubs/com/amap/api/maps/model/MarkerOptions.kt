// Stand-in for the AMap 3D map SDK: a marker, its options and its icon.
package com.amap.api.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}

class MarkerOptions {
    var position: LatLng? = null
    var title: String? = null
    var snippet: String? = null
    var icon: BitmapDescriptor? = null
    var isDraggable = false

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String) = apply { this.title = title }
    fun snippet(snippet: String) = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor) = apply { this.icon = icon }
    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }
}

/**
 * Unlike the SDK Marker, which has setPosition and other setters, these values are fixed here.
 */
class Marker(val title: String, val snippet: String, val position: LatLng, val icon: BitmapDescriptor?)
