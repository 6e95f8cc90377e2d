// Stand-in for the AMap search SDK, which needs AMap's servers: a point of interest found by PoiSearchV2.
package com.amap.api.services.core

import com.amap.api.services.poisearch.Photo

class LatLonPoint(val latitude: Double, val longitude: Double)

class PoiItemV2(
    val title: String,
    val snippet: String,
    val latLonPoint: LatLonPoint,
    val typeCode: String,
    val cityName: String,
    val photos: MutableList<Photo>,
)
