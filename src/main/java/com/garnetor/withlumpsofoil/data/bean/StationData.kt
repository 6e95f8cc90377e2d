/*
 * Holds one station's name, address, prices, distance, coordinates and photos as a mutable
 * Parcelable value, so Android components can pass it to each other.
 */
package com.garnetor.withlumpsofoil.data.bean

import android.os.Parcelable
import com.amap.api.services.poisearch.Photo
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class also has a no-argument constructor.
 */
@Parcelize
data class StationData(
    var stationName: String = "",
    var stationAddress: String = "",
    var price: Float = 0f,
    var distance: Float = 0f,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var stationPics: MutableList<Photo> = mutableListOf(),
    var price5: Float = 0f,
    var price8: Float = 0f,
    var price0: Float = 0f,
) : Parcelable
