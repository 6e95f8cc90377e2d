package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.a_2

object AdFreeChecker {

    /** The store channel the app was built for (the "channel" setting). */
    @JvmStatic
    fun getChannel(context: Context): String = a_2.config.getProperty("channel", "")

    /** Whether this user sees no ads: a VIP. */
    @JvmStatic
    fun isAdFree(context: Context): Boolean = r_2.N(context)
}
