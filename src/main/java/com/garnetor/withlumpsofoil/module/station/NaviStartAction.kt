/*
 * Selects the GuideFragment's chosen route on its navigation object, then opens RouteNaviActivity
 * with the location type as an Int extra.
 */
package com.garnetor.withlumpsofoil.module.station

import android.content.Intent

class NaviStartAction(private val f: GuideFragment) : Function0<Unit> {
    override fun invoke() {
        f.aMapNavi.selectRouteId(f.selectedRouteId)
        val intent = Intent(f.requireContext(), RouteNaviActivity::class.java)
        intent.putExtra("locationType", f.viewModel.locationType.value!!.toInt())
        f.startActivity(intent)
    }
}
