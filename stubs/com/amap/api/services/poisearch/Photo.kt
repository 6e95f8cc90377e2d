// Stand-in for the AMap search SDK, which needs AMap's servers: a photo of a point of interest.
package com.amap.api.services.poisearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Photo(val title: String = "", val url: String = "") : Parcelable
