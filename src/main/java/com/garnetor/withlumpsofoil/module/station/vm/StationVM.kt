/*
 * Keeps one observable keyword string, starting empty, for views bound to this view model.
 */
package com.garnetor.withlumpsofoil.module.station.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

class StationVM(
    app: Application,
) : MYBaseViewModel(app) {

    val keyWords = MutableLiveData("")

}
