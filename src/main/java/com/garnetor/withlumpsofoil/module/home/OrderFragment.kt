/*
 * Shows the order page for one station and keeps the payable amount in step with the amount the
 * user types. start stores the StationData in the arguments under locationInfo, and Koin hands
 * that arguments Bundle to OrderVM. initView binds the layout and fills the info and oil views
 * from stationData. It then observes inputPrice to update price and reducePrice, and shows an
 * interstitial ad.
 */
package com.garnetor.withlumpsofoil.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.PageStarter
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.databinding.FragmentOrderBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.home.vm.OrderVM
import com.garnetor.withlumpsofoil.util.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderFragment : MYBaseFragment<FragmentOrderBinding, OrderVM>() {
    /**
     * Created lazily on first access, with the fragment's arguments Bundle passed as the view
     * model's construction parameter.
     */
    private val viewModel: OrderVM by viewModel { parametersOf(arguments) }

    override fun requireViewModel(): OrderVM = viewModel

    /**
     * The lint warning is suppressed for the String.format call below, which uses the device's
     * default locale.
     */
    @SuppressLint("DefaultLocale")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh.
        binding.lifecycleOwner = this

        binding.apply {
            (this@OrderFragment.viewModel.stationData)?.run {
                infoView.setInfo(this)
                oilSelectView.showPrice(this.price, "92#")
                oilSelectView.setInfo(this)
            }
        }


        viewModel.inputPrice.observe(this, FunctionObserver { input ->
            val s = input as String
            if (s.isNotEmpty()) {
                val amount = s.toFloat()
                // 按加油金额分档立减
                val discount = if (amount >= 200.0f && amount < 300.0f) {
                    10.0f
                } else if (amount >= 300.0f && amount < 500.0f) {
                    15.0f
                } else if (amount >= 500.0f) {
                    20.0f
                } else {
                    0.0f
                }
                viewModel.price.value = String.format("%.2f", amount - discount)
                viewModel.reducePrice.value = discount.toString()
            } else {
                // Empty input resets both values instead of attempting to parse an empty string.
                viewModel.price.value = "0.0"
                viewModel.reducePrice.value = "0.0"
            }
        })

        AdUtils.showInterstitialAd(requireActivity(), "inter_order_ad")

    }

    companion object {
        /**
         * 携带站点信息打开下单页。
         */
        fun start(any: Any, stationData: StationData) {
            PageStarter.from(any).apply {
                withArgument("locationInfo", stationData)
            }.startFragment(OrderFragment::class.java, null)
        }
    }

}
