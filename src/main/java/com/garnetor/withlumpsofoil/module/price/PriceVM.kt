package com.garnetor.withlumpsofoil.module.price

import android.app.Application
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

/**
 * Adds nothing to MYBaseViewModel. requireViewModel() hands it to the base fragment as the page's view model.
 */
class PriceVM(app: Application) : MYBaseViewModel(app) {

}
