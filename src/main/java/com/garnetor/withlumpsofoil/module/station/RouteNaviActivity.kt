/*
 * Hosts a full-screen navigation view and forwards the activity's lifecycle calls to it.
 * Navigation starts on the shared navigator as soon as the activity is created.
 */
package com.garnetor.withlumpsofoil.module.station

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView

/** Navigates the selected route; the "locationType" extra is the travel mode (0 drive, 1 ride, 2 walk). */
class RouteNaviActivity : AppCompatActivity() {
    private lateinit var naviView: AMapNaviView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        naviView = AMapNaviView(this)
        setContentView(naviView)
        naviView.onCreate(savedInstanceState)
        val navi = AMapNavi.getInstance(this)
        // Any nonzero type, 1 or 2 for example, turns the travel view on; 0 or a missing extra
        // leaves it off.
        navi.setIsNaviTravelView(intent.getIntExtra("locationType", 0) != 0)
        navi.startNavi(GPS)
    }

    override fun onResume() {
        super.onResume()
        naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        naviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        naviView.onDestroy()
    }

    companion object {
        const val GPS = 1
    }
}
