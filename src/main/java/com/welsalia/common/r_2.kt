/*
 * Answers the VIP check by asking PayService on each call.
 */
package com.welsalia.common

import android.content.Context
import com.welsalia.pay.PayService

object r_2 {

    /** Whether the user is a VIP: a VIP payment was made. */
    @JvmStatic
    fun N(context: Context): Boolean = PayService.isVip(context)
}
