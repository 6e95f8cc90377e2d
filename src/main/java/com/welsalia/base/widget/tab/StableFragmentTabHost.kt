/*
 * Keeps a list of tabs, each with a fragment class, arguments and an indicator view placed in the
 * tabs child. Setting currentTab runs show. In one transaction, show hides every other tab's
 * fragment and shows, or first creates, the chosen one, and marks only its indicator selected.
 * setup must run before the first addTab, because adding the first tab selects it and show reads
 * the fragment manager.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose tabs are fragments that it keeps: its tab bar is the child with id android:id/tabs; switching
 * tabs hides the current fragment and shows (or first adds) the chosen one in the container, so each tab keeps its
 * views and state.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private class Tab(val tag: String, val type: Class<out Fragment>, val arguments: Bundle?, val indicator: View)

    private val tabs = mutableListOf<Tab>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0

    /**
     * The layout must contain a ViewGroup with id android.R.id.tabs, or the !! throws.
     */
    val tabWidget: ViewGroup get() = findViewById<ViewGroup>(android.R.id.tabs)!!

    /**
     * -1 until the first tab is added; every assignment, even of the current index, runs show
     * again.
     */
    var currentTab = -1
        set(index) {
            field = index
            show(index)
        }

    /**
     * null while no tab is selected or the index is out of range.
     */
    val currentTabTag: String? get() = tabs.getOrNull(currentTab)?.tag

    fun setup(manager: FragmentManager, containerId: Int) {
        fragmentManager = manager
        this.containerId = containerId
    }

    fun addTab(tag: String, indicator: View, type: Class<out Fragment>, arguments: Bundle?) {
        val index = tabs.size
        tabs += Tab(tag, type, arguments, indicator)
        // Indicators share the bar's width equally: width 0 with weight 1 each.
        tabWidget.addView(indicator, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        // index is captured per tab, so each indicator selects its own position.
        indicator.setOnClickListener { currentTab = index }
        if (index == 0) currentTab = 0
    }

    private fun show(index: Int) {
        // Committing after state is saved would throw, so the switch is skipped; currentTab has
        // already changed, but the fragments and indicators stay as they were.
        if (fragmentManager.isStateSaved) return
        val transaction = fragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            tab.indicator.isSelected = i == index
            val fragment = fragmentManager.findFragmentByTag(tab.tag)
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(containerId, fragmentManager.fragmentFactory.instantiate(context.classLoader, tab.type.name)
                    .apply { arguments = tab.arguments }, tab.tag)
            }
        }
        // commitNow applies the change at once, so findFragmentByTag finds a newly added fragment
        // on the next switch.
        transaction.commitNow()
    }
}
