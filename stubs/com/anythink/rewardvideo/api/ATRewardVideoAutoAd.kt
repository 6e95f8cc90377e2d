// Stand-in for the TopOn (anythink) rewarded video SDK, which needs the ad network: an ad is always ready, showing it
// shows nothing and records the request, and the listener hears at once that the reward was earned and the ad closed,
// so a rewarded action is never blocked.
package com.anythink.rewardvideo.api

import android.app.Activity

interface ATRewardVideoAutoEventListener {
    fun onReward()
    fun onRewardedVideoAdClosed()
}

object ATRewardVideoAutoAd {
    /** The placements shown, oldest first. */
    val requests = mutableListOf<String>()

    /**
     * The real SDK answers true only after an ad has loaded.
     */
    @JvmStatic
    fun isAdReady(placement: String) = true

    @JvmStatic
    fun show(activity: Activity, placement: String, listener: ATRewardVideoAutoEventListener) {
        requests += placement
        listener.onReward()
        listener.onRewardedVideoAdClosed()
    }
}
