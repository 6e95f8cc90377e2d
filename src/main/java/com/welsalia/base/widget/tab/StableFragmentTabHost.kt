package com.welsalia.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose tabs are fragments that it keeps: switching tabs hides the current fragment and shows (or first
 * adds) the chosen one in the container, so each tab keeps its views and state.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {
    private class Tab(val tag: String, val type: Class<out Fragment>, val arguments: Bundle?)

    private val tabs = mutableListOf<Tab>()
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        fragmentManager = manager
        this.containerId = containerId
        setOnTabChangedListener(this)
    }

    fun addTab(spec: TabSpec, type: Class<out Fragment>, arguments: Bundle?) {
        spec.setContent { View(context) }
        tabs += Tab(spec.tag, type, arguments)
        addTab(spec)
        if (tabs.size == 1) onTabChanged(spec.tag)
    }

    override fun onTabChanged(tabId: String) {
        if (!::fragmentManager.isInitialized || fragmentManager.isStateSaved) return
        val transaction = fragmentManager.beginTransaction()
        for (tab in tabs) {
            val fragment = fragmentManager.findFragmentByTag(tab.tag)
            when {
                tab.tag != tabId -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(containerId, fragmentManager.fragmentFactory.instantiate(context.classLoader, tab.type.name)
                    .apply { arguments = tab.arguments }, tab.tag)
            }
        }
        transaction.commitNow()
    }
}
