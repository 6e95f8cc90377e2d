/*
 * Declares a list view model on AhzyListViewModel and adds no members of its own.
 */
package com.garnetor.withlumpsofoil.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T : Any>(app: Application) :
    AhzyListViewModel<T>(app)
