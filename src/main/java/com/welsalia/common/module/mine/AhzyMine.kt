/*
 * Sets up the Mine page base. It inflates the fixed fragment_mine layout with data binding instead
 * of the reflective lookup, so subclasses need not name a binding class. AhzyMineViewModel adds
 * nothing to the app-wide view model base.
 */
package com.welsalia.common.module.mine

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyViewModel

/** The Mine page on the app's fragment_mine layout. */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /** The page's title view. */
    abstract fun t(): TextView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
}

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
