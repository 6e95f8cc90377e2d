package com.garnetor.withlumpsofoil.module.home_tab

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentTabHomeBinding
import com.garnetor.withlumpsofoil.databinding.LayoutTabItemBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseActivity
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel

/** The home screen: one tab per page, on a tab host that keeps them. */
class HomeTabActivity : MYBaseActivity<FragmentTabHomeBinding, MYBaseViewModel>() {

    private class Tab(val tag: String, val title: String, val icon: Int, val page: Class<out Fragment>)

    private val tabs = listOf<Tab>()

    override fun m(savedInstanceState: Bundle?) {
        val host = h().tabhost
        host.setup(this, supportFragmentManager, R.id.tab_content)
        for (tab in tabs) {
            val item = LayoutTabItemBinding.inflate(LayoutInflater.from(this), host.tabWidget, false)
            item.ivTabIcon.setImageResource(tab.icon)
            item.tvTabText.text = tab.title
            host.addTab(host.newTabSpec(tab.tag).setIndicator(item.root), tab.page, null)
        }
    }
}
