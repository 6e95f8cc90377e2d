/*
 * Click handler that makes the fuel option list single-select and stores the clicked option's
 * title in the view model's oilType.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.view.View
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.welsalia.base.arch.list.adapter.OnItemClickListener

class AddLikeFirstGroupClickListener(private val addLikeFragment: AddLikeFragment) : OnItemClickListener<DialogBean> {
    override fun onItemClick(itemView: View, view: View, t: DialogBean) {
        // Clearing every option first leaves only the clicked one selected.
        addLikeFragment.requireViewModel().fuelOptions.forEach {
            it.selectStatus.set(false)
        }

        //把已经选中的设置成选中
        t.selectStatus.set(true)
        addLikeFragment.requireViewModel().oilType.value = t.title
    }
}
