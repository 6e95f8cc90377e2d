package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** How a good is paid. */
enum class PayChannel { HUIFU_WEPAY, HUIFU_ALIPAY }

/** A VIP good of the pay catalogue. */
data class GoodInfo(
    val id: String,
    val name: String?,
    val price: Double,
    val originalPrice: Double,
    val memberType: String,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null,
    val reducedSwitch: Boolean? = false,
    val angleCopy: String? = "",
    val bottomCopy: String? = "",
)

/** A good in the list, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
