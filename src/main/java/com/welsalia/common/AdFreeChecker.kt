/*
 * Exposes the build's channel setting and the ad-free check. getChannel returns an empty string
 * when the setting is absent. isAdFree asks PayService through r_2.N on every call.
 */
package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.a_2

object AdFreeChecker {

    /** The store channel the app was built for (the "channel" setting). */
    @JvmStatic
    fun getChannel(context: Context): String = a_2.config.getProperty("channel", "")

    /** Before a payment: nothing to prepare here, the VIP state is read anew on each check. */
    @JvmStatic
    fun prepare() {}

    /** Whether this user sees no ads: a VIP. */
    @JvmStatic
    fun isAdFree(context: Context): Boolean = r_2.N(context)
}
