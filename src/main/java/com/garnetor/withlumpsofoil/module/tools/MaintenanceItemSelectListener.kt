/*
 * Toggles a DialogBean's selection on each tap; the bean's own observable carries the change to
 * any binding watching it.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.view.View
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.welsalia.base.arch.list.adapter.OnItemClickListener

/** The maintenance items' grid listener: a tap selects an item, or leaves it. */
class MaintenanceItemSelectListener : OnItemClickListener<DialogBean> {
    override fun onItemClick(itemView: View, view: View, item: DialogBean) {
        // Two taps return the item to where it started.
        item.selectStatus.set(!item.selectStatus.get())
    }
}
