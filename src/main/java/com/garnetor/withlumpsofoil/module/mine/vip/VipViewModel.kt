/*
 * Adds nothing to AhzyVipViewModel. VipFragment resolves it through Koin.
 */
package com.garnetor.withlumpsofoil.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {



}
