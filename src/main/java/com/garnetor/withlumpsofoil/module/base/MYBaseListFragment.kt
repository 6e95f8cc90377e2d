package com.garnetor.withlumpsofoil.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import p8.c
import p8.k_2
import r6.j_2

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    final override fun l(): Boolean {
        return false
    }

    override fun m(view: View, savedInstanceState: Bundle?) {
        super.m(view, savedInstanceState)
        j_2.g(requireActivity())
        j_2.f(activity)

        if (com.welsalia.common.util.a_2.d()) {
            // 设置为 FLAG_SECURE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // 未注册时才注册
        val eventBus = c.b()
        // This is the same check as in MYBaseFragment. Registration is skipped when this is
        // already a key in b_3, so repeated calls to m register only once.
        val registered: Boolean
        synchronized(eventBus) {
            registered = eventBus.b_3.containsKey(this)
        }
        if (!registered) {
            c.b().i(this)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Unregisters here, matching the registration in m.
        c.b().k(this)
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // 监听消息

    @k_2
    fun onEvent(msg: String?) {  //空实现

    }
}
