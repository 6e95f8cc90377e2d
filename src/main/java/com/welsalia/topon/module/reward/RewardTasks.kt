/*
 * Coordinates rewarded ads through a shared pending list whose entries record an activity waiting
 * for an ad. RewardAutoShowObserver shows and removes an activity's entries when it resumes.
 * RewardAdTimeoutTask removes them after a delay and runs its timeout action only if some were
 * still waiting. ShowRewardAdAction shows an ad directly, without the list.
 */
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.welsalia.common.topon.RewardShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the rewarded ad of [placement] over [activity]. */
class ShowRewardAdAction(
    private val activity: Activity,
    private val placement: String,
    private val callback: RewardShowCallback,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows at once with the given placement and callback; no pending entry is involved.
        ATRewardVideoAutoAd.show(activity, placement, callback)
    }
}

/** Rewarded ads asked for before one was ready, by activity. */
object PendingRewardRegistry {
    /**
     * One list shared by all activities; an entry stays until its activity resumes or its timeout
     * removes it.
     */
    val pendingRewards = mutableListOf<PendingRewardEntry>()

    class PendingRewardEntry(val activity: Activity, val callback: PendingRewardCallback)

    class PendingRewardCallback(val listener: RewardShowCallback)
}

/** After [timeoutMillis], an ad still pending for [activity] is given up and [onTimeout] runs. */
class RewardAdTimeoutTask(
    private val timeoutMillis: Long,
    private val onTimeout: () -> Unit,
    private val activity: Activity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        // removeAll returns true only if it removed something, so onTimeout runs only when an
        // entry for this activity was still waiting.
        if (PendingRewardRegistry.pendingRewards.removeAll { it.activity === activity }) onTimeout()
    }
}

/** When [activity] comes back, shows the rewarded ads pending for it. */
class RewardAutoShowObserver(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // The matching entries are copied before removal, so the list is not changed while being
        // iterated and each entry is shown once.
        val pending = PendingRewardRegistry.pendingRewards.filter { it.activity === activity }
        PendingRewardRegistry.pendingRewards.removeAll(pending)
        // Each entry's ad reports through the RewardShowCallback it was queued with.
        pending.forEach { ATRewardVideoAutoAd.show(activity, "", it.callback.listener) }
    }
}
