/*
 * Gives list fragments the same setup as MYBaseFragment: status bar styling, optional FLAG_SECURE
 * and registering once with the default EventBus in initView, undone by onDestroy. There is no tip
 * dialog here, l() and onDestroy are final, and the empty onEvent gives EventBus a subscriber
 * method.
 */
package com.garnetor.withlumpsofoil.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    final override fun l(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        if (com.welsalia.common.util.a_2.d()) {
            // 设置为 FLAG_SECURE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // 未注册时才注册
        val eventBus = EventBus.getDefault()
        // Read under the bus's lock so that a repeated initView does not register the fragment
        // twice.
        val registered: Boolean
        synchronized(eventBus) {
            registered = eventBus.isRegistered(this)
        }
        if (!registered) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Final, so this unregister always runs, matching the registration in initView.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 监听消息

    @Subscribe
    fun onEvent(msg: String?) {  //空实现

    }
}
