/*
 * Decides what the order page's navigate action does when invoked, using the same ad-config and
 * channel condition as the station list click.
 */
package com.garnetor.withlumpsofoil.module.home

import com.welsalia.common.AdFreeChecker
import com.welsalia.common.util.AdConfigUtil
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import message.MessageHelper

/**
 * 加油下单页跳转导航的页面动作：配置开启且为华为渠道时只提示到站支付，
 * 其他情况进入导航页。
 */
class GuideNavigationAction(private val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        if (!AdConfigUtil.isEnabled() || AdFreeChecker.getChannel(fragment.requireContext()) != "huawei") {
            // stationData must be non-null by now, because the !! operator throws otherwise.
            GuideFragment.launch(fragment, fragment.requireViewModel().stationData!!)
        } else {
            MessageHelper.showMessage(fragment, "请前往选择的加油站进行支付")
        }
    }
}
