/*
 * Re-locates on demand: it shows a waiting dialog and requests a location, and once the callback
 * fires it hides the dialog and redraws the map at the stored coordinates.
 */
package com.garnetor.withlumpsofoil.module.station

import com.garnetor.withlumpsofoil.MyApplication

class StartLocateAction(private val f: StationPageFragment) : () -> Unit {
    override fun invoke() {
        f.showTipDialog("定位中...")
        // Clearing the keyword first means the search that follows queries with an empty keyword.
        f.viewModel.keyWords.value = ""
        f.viewModel.requestLocation {
            f.dismissTipDialog()
            f.showLocationAndSearch(
                MyApplication.locationBean.latitude,
                MyApplication.locationBean.longitude
            )

        }
    }
}
