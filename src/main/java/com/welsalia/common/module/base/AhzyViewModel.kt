package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.BaseListViewModel

/** The app-wide view model base. */
open class AhzyViewModel(app: Application) : BaseViewModel(app)

/** The app-wide list view model base. */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
