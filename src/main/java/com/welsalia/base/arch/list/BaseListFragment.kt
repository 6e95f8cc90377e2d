/*
 * Wires a list page. In initView it takes the subclass's adapter, routes row clicks to onItemClick
 * and attaches the adapter to the layout's recyclerView. It then observes the view model's list
 * for the view's lifetime. Each new list is submitted to the adapter, and an empty one makes the
 * empty-state layout appear in the state container. createPageAdapter builds such an adapter from
 * a layout id and an optional diff callback, falling back to equality.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A page that lists its view model's items in its `recyclerView` through [listAdapter]; row clicks reach [onItemClick];
 * an empty list shows the layout of [stateConfig]'s emptyLayout in its `appPageStateContainer`.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    open fun stateConfig(): PageStateConfig = PageStateConfig()

    abstract fun listAdapter(): CommonAdapter<T>

    open fun onItemClick(itemView: View, view: View, item: T) {}

    open fun loadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val adapter = listAdapter()
        // A listener the adapter was built with is kept; only a missing one is replaced by the
        // forwarder to onItemClick.
        if (adapter.clickListener == null) adapter.clickListener = OnItemClickListener { itemView, clicked, item -> onItemClick(itemView, clicked, item) }
        // The layout must contain a RecyclerView with id recyclerView, or the !! throws.
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            // A layout manager set in XML is kept; a vertical LinearLayoutManager is only the
            // fallback.
            if (layoutManager == null) layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val empty = stateConfig().emptyLayout
        val stateContainer = view.findViewById<FrameLayout>(R.id.appPageStateContainer)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
        // re-created view gets its own observer instead of a second one.
        requireViewModel().list.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            // Clearing first makes the empty view disappear once items arrive and keeps it from
            // being added twice.
            stateContainer?.removeAllViews()
            // An emptyLayout of 0 means no empty view; the state container is optional in the
            // layout.
            if (items.isEmpty() && empty != 0 && stateContainer != null) {
                LayoutInflater.from(requireContext()).inflate(empty, stateContainer, true)
            }
        }
    }
}

/** The list adapter of this page's rows, whose clicks reach the page's [onItemClick]. */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(listenerVariableId: Int, layoutId: Int, itemCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<T>?): CommonAdapter<T> =
    object : CommonAdapter<T>(itemCallback ?: ListHelper.getSimpleItemCallback(), null, listenerVariableId = listenerVariableId) {
        override fun layoutId(): Int = layoutId
    }
