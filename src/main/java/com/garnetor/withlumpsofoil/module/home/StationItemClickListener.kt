/*
 * Sends a tapped station to either the guide page or the order page. The choice depends on which
 * child view was clicked and on the ad-config and channel check.
 */
package com.garnetor.withlumpsofoil.module.home

import com.welsalia.base.arch.list.adapter.OnItemClickListener
import android.view.View
import com.welsalia.common.AdFreeChecker
import com.welsalia.common.util.AdConfigUtil
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.module.station.GuideFragment

/**
 * 站点列表条目点击跳转。
 *
 * 点击 rv_main_item 时进入导航页，其余点击进入下单页；
 * 配置开启且为华为渠道时一律进入下单页。
 */
class StationItemClickListener(private val fragment: HomePageFragment) : OnItemClickListener<StationData> {
    override fun onItemClick(itemView: View, view: View, item: StationData) {
        // This is GuideNavigationAction's condition, plus a requirement that the clicked child
        // view is rv_main_item.
        val isMapClick =
            (!AdConfigUtil.isEnabled() || AdFreeChecker.getChannel(fragment.requireContext()) != "huawei") &&
                view.id == R.id.rv_main_item
        if (isMapClick) {
            GuideFragment.launch(fragment, item)
            // Returning here keeps the order page from also opening after the guide page.
            return
        }

        OrderFragment.start(fragment, item)
    }
}
