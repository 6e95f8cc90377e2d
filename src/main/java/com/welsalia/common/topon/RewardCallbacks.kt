/*
 * Turns rewarded-ad events into one boolean answer. onReward sets the shared flag and closing the
 * ad reports it. The timeout callback reports true without any ad.
 */
package com.welsalia.common.topon

import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import kotlin.jvm.internal.Ref

/** Hears a rewarded ad: when it closes, [onDone] gets whether the reward was earned ([rewarded]). */
class RewardShowCallback(
    private val extra: Any?,
    private val rewarded: Ref.BooleanRef,
    private val onDone: (Boolean) -> Unit,
) : ATRewardVideoAutoEventListener {
    override fun onReward() {
        // The flag is a shared Ref, so the reward reaches whoever holds the same Ref.
        rewarded.element = true
    }

    override fun onRewardedVideoAdClosed() {
        // A close without an earlier onReward reports the flag's starting value.
        onDone(rewarded.element)
    }
}

/** No rewarded ad came in time: the action goes on anyway. */
class RewardTimeoutCallback(private val extra: Any?, private val onDone: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onDone(true)
}
