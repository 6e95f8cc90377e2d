/*
 * Robolectric tests for the VIP page, opened through the first row of the Mine tab. They cover
 * goods selection, the protocol and re-check toasts, the pay channel and the pay flow, all checked
 * against PayService.catalogue and PayService.requests. Before each test, the setup asserts the
 * non-VIP starting state, taps through to the VIP activity and waits until the goods list shows
 * one row per catalogue entry. Each test therefore starts with every goods row attached and
 * tappable.
 */
package com.garnetor.withlumpsofoil.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.databinding.FragmentVipBinding
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.openTab
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.layout
import com.garnetor.withlumpsofoil.module.mine.MineFragment
import com.garnetor.withlumpsofoil.module.mine.vip.VipFragment
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.r_2
import com.welsalia.pay.PayService
import com.welsalia.wechatlogin.WeChatLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mine tab and the VIP page behind it. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Assigned once the Mine row's tap has started the VIP activity.
     */
    private lateinit var vip: FragmentActivity

    @Before
    fun openVipFromMine() {
        val home = launchHome()
        // Index 3 with the tag "mine" selects the Mine tab fragment.
        val mine = home.openTab<MineFragment>(3, "mine")
        // Lays out the home activity so the tab's children exist before they are read.
        home.layout()
        assertFalse(mine.viewModel.vipState.value!!)
        assertEquals("未开通会员", (mine.requireView().child(0) as TextView).text)
        val row = (mine.requireView().child(1) as ViewGroup).getChildAt(0)
        assertEquals("开通会员", (row.child(1) as TextView).text)
        tap(row)
        vip = followStart(home)
        // A RecyclerView only attaches rows during layout, so layout is repeated until the row
        // count matches the catalogue. Without this, getChildAt(1) could return null.
        awaitMain { vip.layout(); goods.childCount == PayService.catalogue.size }
    }

    private val page get() = vip.page<VipFragment>()
    private val binding get() = page.binding as FragmentVipBinding
    private val goods: RecyclerView get() = binding.priceRecyclerView
    /**
     * Path (0, 6) under the binding root is the button that starts payment.
     */
    private val payButton get() = binding.root.child(0, 6)

    @Test
    fun goodsListFromTheCatalogueAndTappingSelects() {
        assertEquals(PayService.catalogue.size, goods.adapter!!.itemCount)
        // The first catalogue good is selected by default.
        assertEquals(PayService.catalogue[0].name, page.viewModel.selectedGood.value!!.goodInfo.name)
        tap(goods.getChildAt(1))
        assertEquals(PayService.catalogue[1].name, page.viewModel.selectedGood.value!!.goodInfo.name)
        // Selection is exclusive: selecting row 1 clears the select flag of row 0.
        assertTrue(page.viewModel.goods[1].select.get())
        assertFalse(page.viewModel.goods[0].select.get())
        tap(binding.reCheckVip)
        assertEquals("未开通会员", lastToast())
        tap(binding.protocol)
        assertTrue(lastToast()!!.startsWith("会员服务协议"))
        tap(binding.root.child(0, 2))
        assertEquals(PayChannel.HUIFU_ALIPAY, page.viewModel.oPayChannel.value)
    }

    @Test
    fun payingAnswersUnpaidAndVipStaysOff() {
        // Requests made earlier may already be recorded, so the check compares against the count
        // taken before the tap.
        val before = PayService.requests.size
        tap(payButton)
        awaitMain { PayService.requests.size == before + 1 }
        idle()
        // The default good is requested as a name and price pair, here 12.0.
        assertEquals("月度会员" to 12.0, PayService.requests.last())
        assertFalse(r_2.N(RuntimeEnvironment.getApplication()))
        assertEquals("未开通会员", lastToast())
        // After the unpaid answer, the loading flag is cleared again.
        assertFalse(page.viewModel.loading.value!!)
    }

    @Test
    fun otherGoodsSignInFirstAndTheRefusedSignInPaysNothing() {
        // With the second good selected, pay goes through the sign-in activity instead of
        // PayService.
        tap(goods.getChildAt(1))
        val before = PayService.requests.size
        tap(payButton)
        val login = shadowOf(vip).nextStartedActivity
        assertEquals(AhzyLoginActivity::class.java.name, login.component!!.className)
        // Setting up the login activity with the captured intent runs its start-up code. It
        // finishes at once and records an attempt under its class name.
        val activity = Robolectric.buildActivity(AhzyLoginActivity::class.java, login).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(AhzyLoginActivity::class.java.name, WeChatLogin.attempts.last())
        // Delivers a cancelled result to the VIP activity, and idle lets its result handler run.
        // No pay request follows.
        shadowOf(vip).receiveResult(login, android.app.Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(before, PayService.requests.size)
    }
}
