/*
 * Holds a city's name, code and coordinates as a Parcelable; isLocation defaults to false.
 */
package com.garnetor.withlumpsofoil.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationBean(
    var cityName: String,
    var longitude: Double,
    var latitude: Double,
    var cityCode: String,
    var isLocation: Boolean = false,
) : Parcelable
