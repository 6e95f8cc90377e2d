/*
 * Wraps a payment as a suspend block that can be passed straight to launch. When run, each task
 * calls PayService.pay once with the price, the name and the callback. One class hands over the
 * application and the other an activity.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.welsalia.pay.PayService
import kotlinx.coroutines.CoroutineScope

/** Pays [price] for [name] by WeChat; [callback] gets whether it was paid. */
class PayLaunchTask(
    private val application: Application,
    private val price: Double,
    private val name: String,
    private val extra: Any?,
    private val callback: (Boolean) -> Unit,
    private val continuation: Any?,
) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs in whatever coroutine launches the task; AhzyVipFragment launches it in MainScope, so
     * on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PayService.pay(application, price, name, callback)
    }
}

/** Pays [price] for [name] by Alipay over [activity]; [callback] gets whether it was paid. */
class ActivityPayLaunchTask(
    private val application: Application,
    private val price: Double,
    private val name: String,
    private val extra: Any?,
    private val callback: (Boolean) -> Unit,
    private val activity: Activity,
    private val continuation: Any?,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The activity, not the application, is handed to the pay service here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PayService.pay(activity, price, name, callback)
    }
}
