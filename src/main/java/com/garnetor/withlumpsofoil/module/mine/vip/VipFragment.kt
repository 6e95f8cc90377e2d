/*
 * Configures a VIP page on top of AhzyVipFragment by overriding hooks that return fixed values,
 * views from FragmentVipBinding, and its Koin view model. initView runs the base setup first. It
 * then makes the status bar translucent with dark icons and binds the layout to this fragment and
 * VipViewModel. When a_2.d() is true, it applies FLAG_SECURE to the activity window.
 */
package com.garnetor.withlumpsofoil.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.a_2
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VipFragment : AhzyVipFragment() {
    override fun w(): Int? {
        return 24
    }

    val viewModel by viewModel<VipViewModel>()

    override fun requireViewModel(): BaseViewModel = viewModel

    /**
     * Runs the reduced-price scan, then returns true whatever the scan found.
     */
    override fun n(): Boolean {
        checkReducedPrices()
        return true
    }

    // 检查当前商品及商品列表中是否有降价标志
    fun checkReducedPrices() {
        // The flag starts from the selected good. A null selection, a null goodInfo or a null
        // reducedSwitch all give false. For example, with no selection and a list whose second
        // good has reducedSwitch true, the flag ends as true.
        var hasReducedPrice = viewModel.selectedGood.value?.goodInfo?.reducedSwitch ?: false

        // A single flagged good anywhere in the list is enough
        // to set the flag.
        viewModel.goods.forEach { good ->
            if (good.goodInfo.reducedSwitch == true) {
                // The loop only ever raises the flag and never clears it, so the order of the
                // goods doesn't matter. The == true check treats a null reducedSwitch as not
                // flagged.
                hasReducedPrice = true
            }
        }
    }

    /**
     * These casts throw ClassCastException if the binding is not a FragmentVipBinding. They pass
     * the layout's protocol, reCheckVip and priceRecyclerView views to the base class.
     */
    override fun y(): TextView = (binding as FragmentVipBinding).protocol

    override fun z(): TextView = (binding as FragmentVipBinding).reCheckVip
    override fun A(): RecyclerView? = (binding as FragmentVipBinding).priceRecyclerView

    override fun x(): Int? {
        return R.layout.item_good
    }

    override fun l(): Boolean {
        return false
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        QMUIStatusBarHelper.translucent(requireActivity())

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        (binding as FragmentVipBinding).run {
            // The binding gets the same view model that requireViewModel() returns to the base class.
            viewModel = this@VipFragment.viewModel

            page = this@VipFragment
            lifecycleOwner = this@VipFragment

        }
        n?.m("")
        if (a_2.d()){

            val activity = requireActivity()
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

        }

    }
}
