/*
 * Handles a tap on a maintenance entry by passing the fragment and that entry to the
 * add-maintenance starter.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.view.View
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import entity.MaintenanceBean

class MaintenanceItemClickListener(private val fragment: MaintenanceFragment) : OnItemClickListener<MaintenanceBean> {
    override fun onItemClick(itemView: View, view: View, item: MaintenanceBean) {
        val bean = item as MaintenanceBean
        AddMaintenanceFragment.MaintenanceStarter.start(fragment, bean)
    }
}
