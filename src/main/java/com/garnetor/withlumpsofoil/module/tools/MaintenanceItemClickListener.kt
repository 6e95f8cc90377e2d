package com.garnetor.withlumpsofoil.module.tools

import adapter.OnItemClickListener
import android.view.View
import entity.MaintenanceBean

class MaintenanceItemClickListener(private val fragment: MaintenanceFragment) : OnItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any) {
        // Throws ClassCastException if the adapter supplies anything other than MaintenanceBean.
        val bean = item as MaintenanceBean
        AddMaintenanceFragment.MaintenanceStarter.start(fragment, bean)
    }
}
