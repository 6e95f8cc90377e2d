package com.garnetor.withlumpsofoil.module.tools

import adapter.OnItemClickListener
import android.view.View
import com.garnetor.withlumpsofoil.data.bean.DialogBean

class AddRecordItemClickListener(private val fragment: AddRecordFragment) : OnItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any) {
        val bean = item as DialogBean
        // Clears every option before marking the tapped one, so at most one stays selected.
        fragment.mViewModel.transportOptions.forEach { it.selectStatus.set(false) }
        bean.selectStatus.set(true)
        fragment.mViewModel.selectedItem = bean
    }
}
