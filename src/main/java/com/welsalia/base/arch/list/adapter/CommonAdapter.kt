/*
 * Provides a generic data-binding list adapter. Each row is inflated from the subclass's layoutId.
 * onBindViewHolder writes the item into the row's binding, and also a click handler when a
 * listener is set, then flushes the bindings. Diffing of submitted lists is left to the
 * ListAdapter base with the given item callback.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.BR

/** Receives a click on a list row (`itemView`) or on one of its clickable children (`view`). */
fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}

/** A row's holder with the row's binding. */
class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * A list of data-bound rows of the layout [layoutId]: each row gets its item as variable [variableId] and, when a
 * [clickListener] is given, a View.OnClickListener as variable [listenerVariableId]; the row itself reports clicks too.
 */
abstract class CommonAdapter<T>(
    itemCallback: DiffUtil.ItemCallback<T>,
    var clickListener: OnItemClickListener<T>? = null,
    private val variableId: Int = BR.viewModel,
    private val listenerVariableId: Int = BR.onItemClickListener,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    abstract fun layoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The row layout must declare a variable with this id; setVariable ignores variables the
        // layout lacks.
        binding.setVariable(variableId, item)
        // The handler passes the row root as itemView and the view actually tapped. A child bound
        // to the listener variable reports itself, while a tap on the row reports the root twice.
        clickListener?.let { listener ->
            val onClick = View.OnClickListener { listener.onItemClick(binding.root, it, item) }
            binding.setVariable(listenerVariableId, onClick)
            binding.root.setOnClickListener(onClick)
        }
        // Applying bindings immediately keeps a recycled row from briefly showing its previous
        // item.
        binding.executePendingBindings()
    }

    /**
     * Made public so code outside the adapter can read an item by position.
     */
    public override fun getItem(position: Int): T = super.getItem(position)
}
