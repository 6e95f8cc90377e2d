/*
 * Extends the base view model with vipState, a Boolean LiveData that starts false until
 * MineFragment sets it.
 */
package com.garnetor.withlumpsofoil.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val vipState = MutableLiveData(false)
}
