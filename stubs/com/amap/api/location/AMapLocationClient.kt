// Stand-in for the AMap location SDK, which needs AMap's servers: the fix comes from a setting on this machine, the
// system property (or environment variable) AMAP_LOCATION = "city,cityCode,latitude,longitude", for example
// "杭州市,0571,30.2741,120.1551". Without it the fix fails with errorCode 12.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClientOption {
    enum class AMapLocationPurpose { SignIn, Transport, Sport }
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    var locationPurpose = AMapLocationPurpose.SignIn
    var locationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocation = false
    var isNeedAddress = true
    var isMockEnable = false
    var httpTimeOut = 30000L
}

/** Locates once per start: the listener gets the fix on the main thread, unless the client is stopped first. */
class AMapLocationClient(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()

    /**
     * The option is stored but never read, so startLocation gives one fix per call whatever the
     * mode. The SDK, unless isOnceLocation is set, goes on reporting at its interval until
     * stopped.
     */
    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        val fix = locate()
        handler.post { listener?.onLocationChanged(fix) }
    }

    fun stopLocation() {
        handler.removeCallbacksAndMessages(null)
    }

    fun onDestroy() {
        stopLocation()
        listener = null
    }

    companion object {
        const val SETTING = "AMAP_LOCATION"

        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}

        private fun locate(): AMapLocation {
            val setting = System.getProperty(SETTING) ?: System.getenv(SETTING)
            val parts = setting?.split(",")?.map { it.trim() }
            val latitude = parts?.getOrNull(2)?.toDoubleOrNull()
            val longitude = parts?.getOrNull(3)?.toDoubleOrNull()
            if (parts == null || latitude == null || longitude == null) {
                return AMapLocation("", "", 0.0, 0.0, 12, "no location: set $SETTING to city,cityCode,latitude,longitude")
            }
            return AMapLocation(parts[0], parts[1], latitude, longitude, 0, "success")
        }
    }
}
