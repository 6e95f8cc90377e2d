/*
 * Base view model that runs a single location fix and shares the result app-wide. requestLocation
 * configures an AMap client and suspends until a LocationResultConsumer registered in
 * LocationRegistry.listeners resumes it. It then copies the fix into MyApplication.locationBean
 * and passes it to the caller's action. calculateDistanceKm reads that same shared bean, so it
 * returns 0 until a fix has been stored.
 */
package com.garnetor.withlumpsofoil.module.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.util.LocationDispatcher
import com.garnetor.withlumpsofoil.util.LocationRegistry
import com.garnetor.withlumpsofoil.util.LocationResultConsumer
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import java.util.Locale

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    val isLocation = MutableLiveData<Boolean>()

    companion object {
        /**
         * 计算当前位置到目标点的直线距离（公里，保留两位小数），未定位时返回 0
         */
        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun calculateDistanceKm(
            latitude: Double,
            longitude: Double
        ): Float {
            // Any latitude or longitude at or below zero counts as "not located", so this check
            // also returns 0 for coordinates in the southern or western hemispheres.
            if (MyApplication.locationBean.latitude <= 0 || MyApplication.locationBean.longitude <= 0) {
                return 0f
            }

            val distanceInMeters = AMapUtils.calculateLineDistance(
                LatLng(
                    MyApplication.locationBean.latitude,
                    MyApplication.locationBean.longitude
                ), LatLng(latitude, longitude)
            )
            // Meters are converted to kilometers and rounded to two decimals, e.g. 12345.6 m gives
            // "12.35" and then 12.35f. Locale.US keeps the decimal point, so toFloat can parse the
            // string.
            return String.format(Locale.US, "%.2f", distanceInMeters / 1000).toFloat()
        }
    }


    fun requestLocation(action: (location: AMapLocation?) -> Unit) {
        execute {
            var currentLocation: AMapLocation? = null

            // Privacy consent is set before the client is constructed, because AMap requires
            // consent to be recorded first.
            AMapLocationClient.updatePrivacyShow(app, true, true)
            AMapLocationClient.updatePrivacyAgree(app, true)

            // Each call builds a new client and replaces whatever client LocationRegistry held
            // before.
            LocationRegistry.locationClient = AMapLocationClient(app.applicationContext).apply {
                val option = AMapLocationClientOption().apply {
                    //定位场景：签到
                    locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn

                    //设置为省电模式
                    locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving

                    //设置为单次定位
                    isOnceLocation = true

                    //设置返回地址信息
                    isNeedAddress = true
                    isMockEnable = true

                    // Network timeout in milliseconds, here 30 s.
                    httpTimeOut = 30000
                }


                setLocationOption(option)
                // The dispatcher is attached before startLocation, so the result callback has a
                // receiver when it fires.
                setLocationListener(LocationDispatcher())
                startLocation()
            }

            // 挂起直到定位结果回调
            val location = suspendCoroutine<AMapLocation> { continuation ->
                val listenerRef = Ref.ObjectRef<Consumer<AMapLocation?>?>()
                // The consumer gets the continuation and a ref that is still empty; the ref is
                // filled with the consumer itself right after registration. Execution after this
                // block continues only once the consumer resumes the continuation.
                val listener = LocationResultConsumer<AMapLocation>(continuation, listenerRef)
                LocationRegistry.listeners.add(listener)
                listenerRef.element = listener
            }

            //设置城市名
            MyApplication.locationBean.cityName = location.city
            //设置纬度
            MyApplication.locationBean.latitude = location.latitude
            //设置经度
            MyApplication.locationBean.longitude = location.longitude
            // isLocation = true lets later screens skip locating again (HomePageFragment checks
            // it).
            MyApplication.locationBean.cityCode = location.cityCode
            MyApplication.locationBean.isLocation = true

            currentLocation = location
            // The block's last value is what onSuccess hands to action, so action runs only after
            // a fix has been stored.
            location
        }.onSuccess { location -> //获得返回值
            action(location)
        }
    }


}
