// Stand-in for the AMap navigation SDK's navigation view: a plain view that shows the route being navigated.
package com.amap.api.navi

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * Unlike the SDK's navigation map view, this one shows only text.
 */
class AMapNaviView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
    }

    fun onCreate(savedInstanceState: Bundle?) {
        val navi = AMapNavi.getInstance(context)
        val path = navi.naviPaths[navi.selectedRouteId]
        text = path?.let { "${it.labels}  ${it.allLength}m" } ?: ""
    }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
