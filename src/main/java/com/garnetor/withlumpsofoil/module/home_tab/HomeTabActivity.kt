/*
 * Builds the home screen's tabs from a fixed list. The host is first set up with the fragment
 * manager and the tab_content container. Each tab then gets an inflated indicator with its icon
 * and title and is added with its tag and fragment class. The list's order is the tabs' order.
 */
package com.garnetor.withlumpsofoil.module.home_tab

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentTabHomeBinding
import com.garnetor.withlumpsofoil.databinding.LayoutTabItemBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseActivity
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.mine.MineFragment
import com.garnetor.withlumpsofoil.module.price.PricePageFragment
import com.garnetor.withlumpsofoil.module.station.StationPageFragment

/** The home screen: one tab per page, on a tab host that keeps them. */
class HomeTabActivity : MYBaseActivity<FragmentTabHomeBinding, MYBaseViewModel>() {

    /**
     * tag identifies the tab in the host; page is the fragment class handed to the host for that
     * tab.
     */
    private class Tab(val tag: String, val title: String, val icon: Int, val page: Class<out Fragment>)

    private val tabs = listOf(
        Tab("home", "首页", R.drawable.tab_home, HomePageFragment::class.java),
        Tab("station", "油站", R.drawable.tab_station, StationPageFragment::class.java),
        Tab("price", "油价", R.drawable.tab_price, PricePageFragment::class.java),
        Tab("mine", "我的", R.drawable.tab_mine, MineFragment::class.java),
    )

    override fun initView(savedInstanceState: Bundle?) {
        val host = binding.tabhost
        /**
         * Must run before any addTab, which relies on the manager and container given here.
         */
        host.setup(supportFragmentManager, R.id.tab_content)
        for (tab in tabs) {
            // tabWidget serves only as the parent for layout params; attachToRoot is false because
            // addTab places the view.
            val item = LayoutTabItemBinding.inflate(LayoutInflater.from(this), host.tabWidget, false)
            item.ivTabIcon.setImageResource(tab.icon)
            item.tvTabText.text = tab.title
            host.addTab(tab.tag, item.root, tab.page, null)
        }
    }
}
