// Stand-in for the maker's pay module (WeChat and Alipay through the maker's pay server), which can't be had here:
// it offers a small catalogue of VIP goods, and every payment answers unpaid. Only a test's own call to
// recordPayment() marks a payment made; no start, setting or app code makes one.
package com.welsalia.pay

import android.content.Context

object PayService {
    /** A VIP good: its id, name, price and original price in yuan, and its member type. */
    class Good(val id: String, val name: String, val price: Double, val originalPrice: Double, val memberType: String)

    val catalogue = listOf(
        Good("vip_month", "月度会员", 12.0, 18.0, "5"),
        Good("vip_year", "年度会员", 68.0, 128.0, "1"),
        Good("vip_forever", "永久会员", 98.0, 198.0, "2"),
    )

    /** The payments asked for, oldest first: good name and price. */
    val requests = mutableListOf<Pair<String, Double>>()

    private var paid = false

    /** Asks to pay [price] for [name]; the answer is always unpaid here. */
    fun pay(context: Context, price: Double, name: String, callback: (paid: Boolean) -> Unit) {
        requests += name to price
        callback(false)
    }

    /** Whether a VIP payment was made. */
    fun isVip(context: Context): Boolean = paid

    /** For a test only: records a VIP payment as made. */
    fun recordPayment() {
        paid = true
    }
}
