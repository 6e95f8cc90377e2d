// Stand-in for the TopOn (anythink) interstitial ad SDK, which needs the ad network: it shows nothing and records each
// request, so that a caller can see that an ad was asked for.
package com.anythink.interstitial.api

import android.app.Activity

object ATInterstitialAutoAd {
    /** The placements asked for, oldest first. */
    val requests = mutableListOf<String>()

    @JvmStatic
    fun show(activity: Activity, placement: String) {
        requests += placement
    }
}
