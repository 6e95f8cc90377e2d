/*
 * Sets up the profile page: it binds the layout to this fragment and its Koin-provided
 * MineViewModel, makes the status bar translucent with dark icons, and fills vipState from the a_2
 * and r_2 calls. When a_2.d() is true, the activity window also gets FLAG_SECURE.
 */
package com.garnetor.withlumpsofoil.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.r_2
import com.welsalia.common.util.a_2
import com.garnetor.withlumpsofoil.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MineFragment : AhzyMineFragment() {

    val viewModel: MineViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, bundle: Bundle?) {
        // The cast below throws ClassCastException if the base class's binding is not a
        // FragmentMineBinding.
        super.initView(view, bundle)

        (binding as FragmentMineBinding).run {
            lifecycleOwner = this@MineFragment
            page = this@MineFragment
            // The layout binds to this view model, so it must be the same instance that requireViewModel()
            // returns.
            viewModel = this@MineFragment.viewModel


            QMUIStatusBarHelper.translucent(requireActivity())

            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        }
        a_2.e("vip_service")
        if (a_2.d()){

            // r_2.N is consulted only when a_2.d() is true. Otherwise vipState is set back to
            // false, its initial value.
            viewModel.vipState.value = r_2.N(requireContext())
        }else{
            viewModel.vipState.value = false
        }

        if (a_2.d()){
            val activity = requireActivity()
            // The flag goes on the activity's window, so it covers everything that activity shows,
            // not only this fragment. It keeps the content out of screenshots and non-secure
            // displays.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

    }

    override fun requireViewModel(): BaseViewModel = viewModel

    override fun t(): TextView = TextView(requireContext())
}
