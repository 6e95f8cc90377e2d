/*
 * Follows the app's start-up as a user would. The splash's guide pager is paged to its end, the
 * home tab activity it starts is built from the recorded intent, and each tab is switched to and
 * checked for its fragment. Two more tests press back twice on the home tabs, and open the news
 * page from the home page and close it with a tap. Activities are chained with followStart, which
 * builds whatever the previous activity started.
 */
package com.garnetor.withlumpsofoil

import androidx.fragment.app.FragmentActivity
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.garnetor.withlumpsofoil.databinding.FragmentGuideInBinding
import com.garnetor.withlumpsofoil.databinding.FragmentNewsBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.home_tab.HomeTabActivity
import com.garnetor.withlumpsofoil.module.mine.MineFragment
import com.garnetor.withlumpsofoil.module.price.PricePageFragment
import com.garnetor.withlumpsofoil.module.splash.SplashActivity
import com.garnetor.withlumpsofoil.module.splash.guide.GuideInFragment
import com.garnetor.withlumpsofoil.module.station.StationPageFragment
import com.garnetor.withlumpsofoil.module.tools.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: guide pages, the home tabs, leaving, and a page opened through the page starter. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun guidePagesLeadToTheHomeTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val guide = splash.page<GuideInFragment>()
        val binding = guide.binding as FragmentGuideInBinding
        // Applies pending data bindings so the pager and the button show their bound state before
        // the assertions.
        binding.executePendingBindings()
        assertEquals(3, binding.viewPager.adapter!!.count)
        // Taps move from page 0 to 1 to 2; the third tap, on the last page, must finish the splash
        // and start the home tabs.
        tap(binding.btnNext)
        assertEquals(1, binding.viewPager.currentItem)
        tap(binding.btnNext)
        tap(binding.btnNext)
        assertTrue(splash.isFinishing)
        val home = followStart<HomeTabActivity>(splash)
        val tabs = home.binding.tabhost
        assertEquals(4, tabs.tabWidget.childCount)
        assertTrue(home.supportFragmentManager.findFragmentByTag("home") is HomePageFragment)
        // Tabs 1 to 3 hold the station, price and mine pages; idle lets each switch's fragment
        // transaction commit before the lookup by the current tab's tag.
        for ((index, type) in listOf(StationPageFragment::class.java, PricePageFragment::class.java, MineFragment::class.java).withIndex()) {
            tabs.currentTab = index + 1
            idle()
            assertTrue(type.isInstance(home.supportFragmentManager.findFragmentByTag(tabs.currentTabTag)))
        }
    }

    @Test
    fun backTwiceLeavesTheHomeTabs() {
        val home = launchHome()
        // The first back press only shows the press-again toast; a second one finishes the
        // activity.
        @Suppress("DEPRECATION") home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals("再点击一次返回桌面", lastToast())
        @Suppress("DEPRECATION") home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun newsOpensFromHomeAndBackClosesIt() {
        val home = launchHome()
        // Index 4 on the home page starts a page-starter activity that holds the news fragment.
        home.page<HomePageFragment>().navigateTo(4)
        val container = followStart<FragmentActivity>(home)
        val news = container.page<NewsFragment>()
        assertTrue(news.requireViewModel() is MYBaseViewModel)
        // Opening news must have sent the interstitial helper the news placement as its latest
        // request.
        assertEquals("inter_news_ad", ATInterstitialAutoAd.requests.last())
        val binding = news.binding as FragmentNewsBinding
        binding.executePendingBindings()
        // The root's first child's first child is the control tapped here, and tapping it must
        // finish the container.
        tap(((binding.root as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        assertTrue(container.isFinishing)
    }
}
