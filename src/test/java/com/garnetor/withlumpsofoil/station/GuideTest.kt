/*
 * Robolectric tests for the route guide page, opened through the map view in a home-tab station
 * row. Driving plans three routes, one per row layout, and each row's tag holds the id of its
 * overlay in routeOverlays. Selecting a row colours it with the theme colour, draws its overlay
 * fully opaque and dims the others to 0.3. Ride and walk plan a single route, swapping the ends
 * replans from the station, and the start button opens RouteNaviActivity only while a route is
 * selected.
 */
package com.garnetor.withlumpsofoil.station

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.model.LatLng
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import com.garnetor.withlumpsofoil.module.station.RouteNaviActivity
import com.garnetor.withlumpsofoil.openFromFirstStationRow
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.garnetor.withlumpsofoil.util.FormatUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The route guide, opened from a home-tab station row's map view. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * Holds the activity that hosts the GuideFragment, assigned before each test.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun openFromAStationRow() {
        // The lambda picks which view in the first station row is tapped, here rv_main_item.
        activity = openFromFirstStationRow { it.find(R.id.rv_main_item) }
        // Waits until the guide reports isSearchVisible before any test reads its labels or
        // routes.
        awaitMain { guide.viewModel.isSearchVisible.value == true }
    }

    private val guide get() = activity.page<GuideFragment>()
    private val view get() = guide.requireView()
    /**
     * Index 0 and index 1 are the start label and the end label in the header row.
     */
    private fun label(index: Int) = (view.child(0, 1, index) as TextView).text.toString()
    /**
     * Returns null when the row's background is not a plain ColorDrawable.
     */
    private fun rowColor(row: View) = (row.background as? ColorDrawable)?.color

    @Test
    fun plansDriveRoutesAndSelectsTheFirst() {
        val station = guide.viewModel.station!!
        // The camera targets the midpoint between the fixed position (30.2741, 120.1551) and the
        // station. For example, a station latitude of 30.3 gives (30.2741 + 30.3) / 2 = 30.28705.
        assertEquals(LatLng((30.2741 + station.lat) / 2, (120.1551 + station.lon) / 2), guide.aMap.cameraTarget)
        assertEquals(listOf("我的位置", guide.viewModel.station!!.stationName), listOf(label(0), label(1)))
        // Driving plans three routes. routeOverlays is keyed by route id, so each row's tag looks
        // up its overlay.
        assertEquals(3, guide.routeOverlays.size())
        val first = guide.routeOverlays[guide.routeLineLayoutOne.tag as Int].aMapNaviPath
        assertEquals(FormatUtil.formatDuration(first.allTime), guide.routeTextTimeOne.text.toString())
        assertEquals(FormatUtil.formatDistance(first.allLength), guide.routeTextDistanceOne.text.toString())
        assertEquals(guide.routeLineLayoutOne.tag, guide.selectedRouteId)
        assertEquals(activity.getColor(R.color.theme_color), rowColor(guide.routeLineLayoutOne))
        // Routes that are not selected are drawn at transparency 0.3.
        assertEquals(0.3f, guide.routeOverlays[guide.routeLineLayoutTwo.tag as Int].transparency)
        assertTrue(listOf(guide.routeLineLayoutOne, guide.routeLineLayoutTwo, guide.routeLineLayoutThree).all { it.visibility == View.VISIBLE })
    }

    @Test
    fun rideAndWalkPlanOneRoute() {
        // The second mode button switches locationType to 1 and a single travel-view route, and
        // hides the second row. The third button gives mode 2, and the first brings back the three
        // driving routes.
        tap(view.find(R.id.iv_guide2_layout))
        awaitMain { guide.routeOverlays.size() == 1 }
        assertEquals(1, guide.viewModel.locationType.value)
        assertTrue(guide.aMapNavi.isNaviTravelView)
        assertEquals(View.GONE, guide.routeLineLayoutTwo.visibility)
        tap(view.find(R.id.iv_guide3_layout))
        awaitMain { guide.routeOverlays.size() == 1 && guide.viewModel.locationType.value == 2 }
        tap(view.find(R.id.iv_guide1_layout))
        awaitMain { guide.routeOverlays.size() == 3 }
    }

    @Test
    fun swapPlansFromTheStationBack() {
        // The swap control replans. The wait ends only once the selected id belongs to the new set
        // of navi paths.
        tap(view.child(0, 2))
        awaitMain { guide.routeOverlays.size() == 3 && guide.selectedRouteId in guide.aMapNavi.naviPaths }
        assertEquals(listOf(guide.viewModel.station!!.stationName, "我的位置"), listOf(label(0), label(1)))
        val start = guide.routeOverlays[guide.selectedRouteId].aMapNaviPath.points.first()
        // After the swap, the first point of the selected path lies at the station's latitude,
        // within 1e-9.
        assertEquals(guide.viewModel.station!!.lat, start.latitude, 1e-9)
    }

    @Test
    fun tappingARowSelectsItsRoute() {
        tap(guide.routeLineLayoutTwo)
        assertEquals(guide.routeLineLayoutTwo.tag, guide.selectedRouteId)
        assertEquals(activity.getColor(R.color.theme_color), rowColor(guide.routeLineLayoutTwo))
        assertEquals(1f, guide.routeOverlays[guide.selectedRouteId].transparency)
        assertEquals(0.3f, guide.routeOverlays[guide.routeLineLayoutOne.tag as Int].transparency)
    }

    @Test
    fun aClosedGuideHearsNoMoreRoutes() {
        // A reference is kept because the guide getter looks the fragment up again after it is
        // removed. The test passes as long as calculating and idling after the removal throws
        // nothing.
        val closed = guide
        activity.supportFragmentManager.beginTransaction().remove(closed).commitNow()
        closed.aMapNavi.calculateWalkRoute(closed.startLatLng, closed.endLatLng)
        idle()
    }

    @Test
    fun startNavigationOpensTheNaviPageOnlyWithARoute() {
        // Child 4 of the root is the start-navigation control.
        val start = view.child(4)
        tap(start)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RouteNaviActivity::class.java.name, intent.component!!.className)
        // Driving is locationType 0; the default of -1 would show the extra was missing.
        assertEquals(0, intent.getIntExtra("locationType", -1))
        // Setting up the navigation activity applies GPS mode and the guide's selected route to
        // aMapNavi.
        org.robolectric.Robolectric.buildActivity(RouteNaviActivity::class.java, intent).setup()
        assertEquals(RouteNaviActivity.GPS, guide.aMapNavi.naviType)
        assertEquals(guide.selectedRouteId, guide.aMapNavi.selectedRouteId)
        // With -1, no route is selected, so tapping start launches no activity.
        guide.selectedRouteId = -1
        tap(start)
        assertNull(shadowOf(activity).nextStartedActivity)
        tap(view.child(0, 0))
        assertTrue(activity.isFinishing)
    }
}
