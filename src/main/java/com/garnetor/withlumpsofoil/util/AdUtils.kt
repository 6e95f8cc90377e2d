/*
 * A static entry point, callable from Java through @JvmStatic, for the interstitial auto-ad show
 * call.
 */
package com.garnetor.withlumpsofoil.util

import android.app.Activity
import com.anythink.interstitial.api.ATInterstitialAutoAd

object AdUtils {

    /** Shows the interstitial ad of [placement] over [activity]. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity, placement: String) {
        ATInterstitialAutoAd.show(activity, placement)
    }
}
