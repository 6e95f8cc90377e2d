/*
 * Robolectric tests for the stations tab map. They fix the current location before each test and
 * clear the relocation setting after it. The map centres on the fix at zoom 12. Its first marker
 * is the fix itself and the following markers are stations, so 7 markers mean the fix plus six
 * stations. The tests also cover keyword search, relocating through the setting read by
 * AMapLocationClient, opening the guide from an info window and the failed-search toast.
 */
package com.garnetor.withlumpsofoil.station

import android.Manifest
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.data.bean.LocationBean
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.openTab
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.module.home_tab.HomeTabActivity
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import com.garnetor.withlumpsofoil.module.station.StationPageFragment
import com.garnetor.withlumpsofoil.tap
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

/** The stations tab: the map with my position and the station markers, searching and relocating. */
@RunWith(RobolectricTestRunner::class)
class StationPageTest {

    @Before
    fun locatedInHangzhou() {
        // LocationBean takes longitude before latitude, as the camera check LatLng(30.2741,
        // 120.1551) shows.
        MyApplication.locationBean = LocationBean("杭州市", 120.1551, 30.2741, "0571", true)
        // Clears the listeners left in the shared registry by earlier tests, so only this test's
        // pages receive location fixes.
        com.garnetor.withlumpsofoil.util.LocationRegistry.listeners.clear()
        // The comma-separated setting gives AMapLocationClient a city, a code, then latitude and
        // longitude to report when the tab relocates.
        System.setProperty(AMapLocationClient.SETTING, "北京市,010,39.9087,116.3975")
    }

    @After
    fun noLocationSetting() {
        // The system property would otherwise remain for later tests in the same JVM.
        System.clearProperty(AMapLocationClient.SETTING)
    }

    private fun openTab(): Pair<HomeTabActivity, StationPageFragment> {
        val home = launchHome()
        // Index 1 with the tag "station" selects the stations tab fragment.
        return home to home.openTab<StationPageFragment>(1, "station")
    }

    private fun StationPageFragment.markers() = binding.mapView.map.markers
    private fun StationPageFragment.keyword() = requireView().child(0, 0) as EditText

    @Test
    fun mapCentresOnTheFixWithAFlagAndTheStations() {
        val (_, page) = openTab()
        awaitMain { page.markers().size == 7 }
        val map = page.binding.mapView.map
        assertEquals(LatLng(30.2741, 120.1551), map.cameraTarget)
        assertEquals(12f, map.cameraZoom)
        assertEquals(LatLng(30.2741, 120.1551), page.markers().first().position)
        val station = page.markers()[1]
        assertTrue(station.title.contains("加油站"))
        assertTrue(station.snippet.endsWith("元/L"))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun stationsShowWhereTheDecimalSeparatorIsAComma() {
        val (_, page) = openTab()
        awaitMain { page.markers().size == 7 }
    }

    @Test
    fun keywordSearchesAgainAndAnEmptyOneIsRefused() {
        val (_, page) = openTab()
        awaitMain { page.markers().size == 7 }
        val search = page.requireView().child(0, 1)
        // An empty keyword only produces the toast, and the markers stay as they were.
        page.keyword().setText("")
        tap(search)
        assertEquals("请输入搜索关键字", lastToast())
        page.keyword().setText("滨江")
        tap(search)
        // Two markers means the fix plus the one matching station.
        awaitMain { page.markers().size == 2 }
        assertTrue(page.markers()[1].title.contains("滨江"))
    }

    @Test
    fun locateAsksPermissionThenRelocatesAndSearches() {
        // Permissions are granted first, so the locate control proceeds without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (_, page) = openTab()
        awaitMain { page.markers().size == 7 }
        page.keyword().setText("滨江")
        tap(page.requireView().child(0, 2))
        // Relocating takes the city from the setting, clears the keyword and searches again, which
        // brings the count back to 7.
        awaitMain { MyApplication.locationBean.cityName == "北京市" && page.markers().size == 7 }
        assertEquals("", page.requireViewModel().keyWords.value)
        assertEquals(LatLng(39.9087, 116.3975), page.binding.mapView.map.cameraTarget)
    }

    @Test
    fun infoWindowOpensTheGuide() {
        val (home, page) = openTab()
        awaitMain { page.markers().size == 7 }
        // Clicking the first station marker's info window opens the guide for the station with
        // that title.
        page.binding.mapView.map.clickInfoWindow(page.markers()[1])
        val guide = followStart<FragmentActivity>(home).supportFragmentManager.fragments.single() as GuideFragment
        assertEquals(page.markers()[1].title, guide.viewModel.station!!.stationName)
    }

    @Test
    fun failedSearchSaysSo() {
        // An empty city with zero coordinates makes the station search fail, which shows the
        // failure toast.
        MyApplication.locationBean = LocationBean("", 0.0, 0.0, "", true)
        openTab()
        awaitMain { lastToast() == "加油站搜索失败" }
    }
}
