/*
 * Robolectric tests for the order page that openFromFirstStationRow opens from a home-tab station
 * row. The page's views are reached through the find and child helpers, where child follows a path
 * of child indices down from the root view. The tests check three things: the station card and
 * per-grade prices, the discount applied to a typed amount, and the pay tip whose confirm button
 * starts the guide activity. A fresh activity is opened before each test, and the getters below
 * read the current fragment and view on every access.
 */
package com.garnetor.withlumpsofoil.home

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.module.home.OrderFragment
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import com.garnetor.withlumpsofoil.openFromFirstStationRow
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.garnetor.withlumpsofoil.util.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order page, opened from a home-tab station row. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var order: FragmentActivity

    @Before
    fun openFromAStationRow() {
        order = openFromFirstStationRow()
    }

    /**
     * The getters are recomputed on each access, so they see the view tree as it is after taps and
     * idling, not as it was when the test started.
     */
    private val page get() = order.page<OrderFragment>()
    private val view get() = page.requireView()
    private fun text(id: Int) = view.find<TextView>(id).text.toString()
    private val amount get() = view.child(1, 0, 2) as EditText
    private val total get() = (view.child(2, 0) as TextView).text.toString()
    private val discount get() = (view.child(2, 1) as TextView).text.toString()

    @Test
    fun cardAndGradePrices() {
        val station = page.requireViewModel().stationData!!
        assertEquals(listOf(station.stationName, station.stationAddress, "${station.distance}km"), listOf(text(R.id.tv_name), text(R.id.tv_address), text(R.id.tv_nav)))
        // The shown unit price is 90% of station.price with two decimals. For example, a price of
        // 7.5 shows as "6.75/L".
        assertEquals("%.2f/L".format(station.price * 0.9f), text(R.id.tv_unit_price))
        assertEquals("油站价格：¥${station.price}/L", text(R.id.tv_unit_province_price))
        // Each pair links a grade tab to the price it should display. tv_num1 comes last and
        // restores the base price. After a tap, that tab's text turns opaque black.
        for ((id, price) in listOf(R.id.tv_num2 to station.price5, R.id.tv_num3 to station.price8, R.id.tv_num4 to station.price0, R.id.tv_num1 to station.price)) {
            tap(view.find(id))
            assertEquals("油站价格：¥$price/L", text(R.id.tv_unit_province_price))
            assertEquals(0xFF000000.toInt(), view.find<TextView>(id).currentTextColor)
        }
        // The order page's interstitial placement must be the most recent one recorded by
        // ATInterstitialAutoAd.
        assertEquals("inter_order_ad", ATInterstitialAutoAd.requests.last())
    }

    @Test
    fun amountGetsItsDiscount() {
        // Each row holds the typed amount, the expected payable and the expected discount. The
        // discount is 0 below 200, 10 from 200, 15 from 300 and 20 from 500. For example, 299.99
        // gives 289.99 with 10.0 off. Empty input gives 0.0 for both.
        for ((typed, pay, off) in listOf(Triple("150", "150.00", "0.0"), Triple("200", "190.00", "10.0"), Triple("299.99", "289.99", "10.0"),
                Triple("300", "285.00", "15.0"), Triple("499.99", "484.99", "15.0"), Triple("500", "480.00", "20.0"), Triple("", "0.0", "0.0"))) {
            amount.setText(typed)
            // Runs the pending main-looper work so the totals are recomputed before they are read.
            idle()
            // The typed value is the assertion message, so a failure names the row that broke.
            assertEquals(typed, "¥$pay" to "已优惠$off", total to discount)
        }
    }

    @Test
    fun payShowsTheTipAndOkOpensTheGuide() {
        // Path (2, 2) in the bottom bar is the control that brings up the ConfirmDialog tip.
        tap(view.child(2, 2))
        idle()
        val tip = order.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals(listOf("支付提示", "请前往选择的加油站进行支付"), listOf(tip.mViewBinding.tvTitle.text, tip.mViewBinding.tvContent.text).map { it.toString() })
        tap(tip.mViewBinding.tvConfirm)
        // The confirm button starts a new activity, and followStart returns it with its single
        // GuideFragment.
        val guide = followStart<FragmentActivity>(order)
        assertTrue(guide.supportFragmentManager.fragments.single() is GuideFragment)
        // The header's first child finishes the order activity.
        tap(view.child(0, 0))
        assertTrue(order.isFinishing)
    }
}
