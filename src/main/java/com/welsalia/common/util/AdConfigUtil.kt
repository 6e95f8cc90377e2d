/*
 * Reads the ad switch from the app config; an absent key reads as off.
 */
package com.welsalia.common.util

object AdConfigUtil {

    /** Whether ads are configured on (the "ad_enabled" switch). */
    @JvmStatic
    fun isEnabled(): Boolean = a_2.e("ad_enabled")
}
