// Stand-in for the AMap map SDK's coordinate: a latitude and longitude in degrees.
package com.amap.api.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
