/*
 * Outer list adapter that binds each RecordClass to an item_time row and fills that row's nested
 * list with the group's records through a fresh inner adapter.
 */
package com.garnetor.withlumpsofoil.module.tools

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.RecordClass
import com.garnetor.withlumpsofoil.databinding.ItemTimeBinding
import entity.RecordBean

class RecordClassAdapter(private val fragment: RecordFragment) :
    CommonAdapter<RecordClass>(ListHelper.getSimpleItemCallback()) {
    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The cast holds only while layoutId() returns R.layout.item_time.
        val binding = holder.binding as ItemTimeBinding
        // The layout manager and inner adapter are rebuilt on every bind, so a recycled row never
        // keeps the previous item's records.
        val data = getItem(position)
        binding.rvRecord.apply {
            layoutManager = LinearLayoutManager(fragment.requireContext())
        }.adapter =
            object : CommonAdapter<RecordBean>(ListHelper.getSimpleItemCallback()){
                override fun layoutId(): Int {
                    return R.layout.item_record
                }
            }.apply {
                submitList(data.list)
            }
    }

    override fun layoutId(): Int {
        return R.layout.item_time
    }

}
