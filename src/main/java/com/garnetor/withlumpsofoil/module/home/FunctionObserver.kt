package com.garnetor.withlumpsofoil.module.home

import androidx.lifecycle.Observer

/**
 * @Description: 将 LiveData 观察回调适配为函数对象。
 *
 * @param callback LiveData 数据变化后执行的回调。
 */
class FunctionObserver(private val callback: (value: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The value is passed as is, including null; callers cast it.
        callback(data)
    }
}
