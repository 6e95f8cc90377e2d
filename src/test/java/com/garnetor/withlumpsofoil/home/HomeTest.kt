/*
 * Checks the home tab's station list against the app's stored location. Before each test that
 * location is Beijing with zero coordinates, location listeners are cleared, and the location
 * client's SETTING property holds Hangzhou's city, code and coordinates. Tests then grant or
 * withhold the location permissions and watch the city label, the app-wide LocationBean and the
 * six station rows change. Rows, labels, sort buttons and shortcuts are all reached by child
 * position after layout.
 */
package com.garnetor.withlumpsofoil.home

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.data.bean.LocationBean
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.layout
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.home.OrderFragment
import com.garnetor.withlumpsofoil.module.home_tab.HomeTabActivity
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import com.garnetor.withlumpsofoil.module.tools.LikeFragment
import com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment
import com.garnetor.withlumpsofoil.module.tools.NewsFragment
import com.garnetor.withlumpsofoil.module.tools.RecordFragment
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.garnetor.withlumpsofoil.util.PermissionRationaleDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home tab: locating the city, the nearby stations and their order, the rows and the shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun stationsInBeijingUntilLocated() {
        MyApplication.locationBean = LocationBean("北京市", 0.0, 0.0, "010")
        // Starts with no registered location listeners, whatever earlier tests left behind.
        com.garnetor.withlumpsofoil.util.LocationRegistry.listeners.clear()
        System.setProperty(AMapLocationClient.SETTING, "杭州市,0571,30.2741,120.1551")
    }

    @After
    fun noLocationSetting() {
        // Cleared after every test, so no later test sees the setting.
        System.clearProperty(AMapLocationClient.SETTING)
    }

    private fun HomeTabActivity.home() = page<HomePageFragment>()
    private fun HomeTabActivity.rows() = home().binding.recyclerView
    private fun HomeTabActivity.names(): List<String> {
        layout()
        // Each row's name is the first child of its first child.
        return (0 until rows().childCount).map { (rows().getChildAt(it).child(0, 0) as TextView).text.toString() }
    }
    /**
     * The city label is the fragment root's first child.
     */
    private fun HomeTabActivity.cityLabel() = home().requireView().child(0) as TextView

    private fun loaded(activity: HomeTabActivity) = awaitMain { activity.rows().adapter!!.itemCount > 0 }.also { activity.layout() }

    @Test
    fun withoutPermissionStationsLoadForTheStoredCity() {
        val home = launchHome()
        loaded(home)
        // Without granted permission the stored city stays: six rows, each name starting with one
        // of the two expected prefixes, and the label left unchanged.
        assertEquals(6, home.rows().adapter!!.itemCount)
        assertTrue(home.names().all { it.startsWith("中国") || it.startsWith("壳牌") })
        assertEquals("北京市", home.cityLabel().text)
    }

    @Test
    fun withPermissionTheFixSetsTheCityAndTheStationsFollow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val home = launchHome()
        // With permission granted before launch, locating starts at once and a tip dialog is
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() is QMUITipDialog)
        // Waits for both the location and the reloaded six rows, since each arrives
        // asynchronously.
        awaitMain { MyApplication.locationBean.isLocation && home.rows().adapter!!.itemCount == 6 }
        home.layout()
        assertEquals("杭州市", home.cityLabel().text)
        assertEquals(listOf("杭州市", "0571"), listOf(MyApplication.locationBean.cityName, MyApplication.locationBean.cityCode))
        assertTrue(home.names().first().contains("文三路"))
    }

    @Test
    fun sortViewsOrderByDistanceAndByPrice() {
        MyApplication.locationBean = LocationBean("杭州市", 120.1551, 30.2741, "0571", true)
        val home = launchHome()
        // Reads the adapter's items rather than row views, so the order is checked without a
        // layout.
        fun stations() = (home.rows().adapter as CommonAdapter<*>).let { adapter -> (0 until adapter.itemCount).map { adapter.getItem(it) as StationData } }
        awaitMain { stations().size == 6 }
        // Under the root's third child, the second child sorts by price and the first by distance;
        // waiting until the list is sorted allows the re-sort to arrive later.
        tap(home.home().requireView().child(2, 1))
        awaitMain { stations().size == 6 && stations() == stations().sortedBy { it.price } }
        tap(home.home().requireView().child(2, 0))
        // The first distance being below the last rules out a list that is sorted only because all
        // distances are equal.
        awaitMain { stations().size == 6 && stations() == stations().sortedBy { it.distance } && stations().first().distance < stations().last().distance }
    }

    @Test
    fun cityLabelAsksForPermissionThenRelocates() {
        val home = launchHome()
        loaded(home)
        tap(home.cityLabel())
        idle()
        // Tapping the label without permission shows a rationale dialog fragment, and its confirm
        // button leads to the permission request.
        val rationale = home.supportFragmentManager.fragments.filterIsInstance<PermissionRationaleDialog>().single()
        tap(rationale.mViewBinding.tvConfirm)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // The result is fed in by hand with 0, PackageManager.PERMISSION_GRANTED, for both
        // permissions, and it must trigger a relocate.
        home.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(0, 0))
        awaitMain { home.cityLabel().text == "杭州市" && home.names().any { it.contains("文三路") } }
    }

    @Test
    fun rowMapViewOpensTheGuideAndTheRestTheOrderPage() {
        val home = launchHome()
        loaded(home)
        // The rv_main_item view inside a row opens the guide page; a tap on the rest of the row
        // opens the order page.
        tap(home.rows().getChildAt(0).find<View>(R.id.rv_main_item))
        assertTrue(followStart<FragmentActivity>(home).supportFragmentManager.fragments.single() is GuideFragment)
        tap(home.rows().getChildAt(0))
        assertTrue(followStart<FragmentActivity>(home).supportFragmentManager.fragments.single() is OrderFragment)
    }

    @Test
    fun shortcutsOpenTheirPages() {
        val home = launchHome()
        val pages = listOf(LikeFragment::class.java, RecordFragment::class.java, MaintenanceFragment::class.java, NewsFragment::class.java)
        // The shortcuts are children 0 to 3 of the root's second child, in the same order as
        // pages.
        pages.forEachIndexed { index, type ->
            tap(home.home().requireView().child(1, index))
            assertTrue(followStart<FragmentActivity>(home).supportFragmentManager.fragments.any { type.isInstance(it) })
        }
    }

    /**
     * The German qualifiers make the comma the decimal separator; rows loading before awaitMain's
     * deadline is the whole assertion.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    fun stationsLoadWhereTheDecimalSeparatorIsAComma() {
        MyApplication.locationBean = LocationBean("杭州市", 120.1551, 30.2741, "0571", true)
        loaded(launchHome())
    }

    @Test
    fun relocatingAfterAFailedFixLeavesNoTipShowing() {
        // The launch-time locate runs without the setting, and the relocate triggered by the tap
        // runs with it.
        System.clearProperty(AMapLocationClient.SETTING)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val home = launchHome()
        // Lets the first attempt finish before the setting is restored.
        idle()
        System.setProperty(AMapLocationClient.SETTING, "杭州市,0571,30.2741,120.1551")
        tap(home.cityLabel())
        awaitMain { home.cityLabel().text == "杭州市" }
        // No dialog, the first attempt's tip included, may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun failedSearchSaysSo() {
        // An empty city and code with zero coordinates must end in the station-search failure
        // toast.
        MyApplication.locationBean = LocationBean("", 0.0, 0.0, "")
        launchHome()
        awaitMain { lastToast() == "加油站搜索失败" }
    }
}
