/*
 * Handles a tap on a transport option: it makes the tapped option the only selected one and
 * records it as the view model's selected item.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.view.View
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.welsalia.base.arch.list.adapter.OnItemClickListener

class AddRecordItemClickListener(private val fragment: AddRecordFragment) : OnItemClickListener<DialogBean> {
    override fun onItemClick(itemView: View, view: View, item: DialogBean) {
        val bean = item as DialogBean
        // Clearing every flag first means no earlier choice stays highlighted.
        fragment.requireViewModel().transportOptions.forEach { it.selectStatus.set(false) }
        bean.selectStatus.set(true)
        fragment.requireViewModel().selectedItem = bean
    }
}
