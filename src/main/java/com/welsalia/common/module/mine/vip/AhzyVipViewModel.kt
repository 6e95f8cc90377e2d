/*
 * Holds the VIP page's state. Goods are built once from PayService's catalogue, and the first one
 * is selected on creation. select keeps exactly one wrap flagged while publishing it in
 * selectedGood. The pay channel defaults to HUIFU_WEPAY. loading is set by showLoading and cleared
 * by the pay callback.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.pay.PayService

/** The VIP page: the goods of the pay catalogue, the selected good and pay channel, and whether a payment runs. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Only id, name, prices and member type are copied; the other GoodInfo fields keep their
     * defaults.
     */
    val goods: List<GoodInfoWrap> = PayService.catalogue.map {
        GoodInfoWrap(GoodInfo(it.id, it.name, it.price, it.originalPrice, it.memberType))
    }
    val selectedGood = MutableLiveData<GoodInfoWrap?>()
    val oPayChannel = MutableLiveData(PayChannel.HUIFU_WEPAY)
    val loading = MutableLiveData(false)

    init {
        // An empty catalogue leaves selectedGood null, so renewing then does nothing.
        goods.firstOrNull()?.let { select(it) }
    }

    fun select(good: GoodInfoWrap) {
        // Compares by identity, so only the given wrap is flagged even if two wraps hold equal
        // goods.
        goods.forEach { it.select.set(it === good) }
        selectedGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    fun showLoading(text: String?) {
        loading.value = true
    }

    /** Formats a good's price as shown. */
    object PriceFormatter {
        /**
         * The result uses the default locale: a price of 9.9 gives 9.90 where the decimal
         * separator is a point.
         */
        @JvmStatic
        fun format(goodInfo: GoodInfo, reduced: Boolean): String = "%.2f".format(calcPrice(goodInfo, reduced))
    }

    companion object {
        /** The price to pay for [goodInfo] (its price; reduced prices are not offered here). */
        @JvmStatic
        fun calcPrice(goodInfo: GoodInfo, reduced: Boolean): Double = goodInfo.price
    }
}
