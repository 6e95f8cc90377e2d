/*
 * Exercises five reusable pieces under Robolectric, each in a view tree or activity the test
 * builds itself: the danmu view's auto-scroll against the activity lifecycle, the app bar
 * behavior's handling of non-touch nested scrolls, the binding adapters on a plain view, TypeKey
 * equality and the API client's base URL. The tests share no state except the API_BASE_URL system
 * property, which the last test sets and clears in finally.
 */
package com.garnetor.withlumpsofoil

import android.app.Activity
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.typekey.TypeKey
import com.garnetor.withlumpsofoil.data.net.MyApi
import com.garnetor.withlumpsofoil.data.net.RetrofitServiceProvider
import com.garnetor.withlumpsofoil.util.FixedListWithHeaderDelayBehavior
import com.garnetor.withlumpsofoil.widget.DanMuView
import com.google.android.material.appbar.AppBarLayout
import network.BaseRetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewadapters.ViewBindingAdapters
import java.time.Duration

/** The library-like parts: the danmu view, the app bar behavior, the binding adapters, TypeKey and the API client. */
@RunWith(RobolectricTestRunner::class)
class PartsTest {

    @Test
    fun danMuViewScrollsWhileItsActivityIsResumed() {
        // setup() drives the activity through create, start and resume before the view is added.
        val controller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val view = DanMuView(controller.get())
        controller.get().setContentView(view)
        // DanMuView's content must contain a RecyclerView with rv_content; !! fails the test if it
        // does not.
        val list = view.findViewById<RecyclerView>(R.id.rv_content)!!
        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // 1000 rows 100 px wide give about 100000 px of content, far more than the 720 px width
        // that layout() uses, so the list cannot run out of room in the 400 ms the test advances.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1000
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply { width = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Pausing and resuming once the view is in the content delivers a resume while the view is
        // attached, and the scrolling is expected to follow that resume.
        controller.pause().resume()
        // Laid out at 720×1280 so that the list has a size and rows.
        controller.get().layout()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // Advances the paused main looper's clock by 200 ms, running whatever the view posts in
        // that time.
        looper.idleFor(Duration.ofMillis(200))
        val scrolled = list.computeHorizontalScrollOffset()
        assertTrue(scrolled > 0)
        // After the pause, another 200 ms must leave the offset where it was: scrolling stops with
        // the activity.
        controller.pause()
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(scrolled, list.computeHorizontalScrollOffset())
    }

    @Test
    fun behaviorStopsNonTouchScrollAtTheTop() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val coordinator = CoordinatorLayout(activity)
        val header = AppBarLayout(activity)
        val behavior = FixedListWithHeaderDelayBehavior()
        // The header's only child is 200 px tall and flagged to scroll, so the header has a scroll
        // range for the behavior to move.
        header.addView(View(activity), AppBarLayout.LayoutParams(-1, 200).apply { scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL })
        coordinator.addView(header, CoordinatorLayout.LayoutParams(-1, -2).apply { this.behavior = behavior })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // ScrollingViewBehavior places the list below the header and lets the coordinator act as
        // its nested-scrolling parent.
        coordinator.addView(list, CoordinatorLayout.LayoutParams(-1, -1).apply { this.behavior = AppBarLayout.ScrollingViewBehavior() })
        activity.setContentView(coordinator)
        activity.layout()
        // A non-touch nested scroll must be accepted at the start, or the later checks on its
        // parent would mean nothing.
        assertTrue(list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH))
        // First a touch pre-scroll of 10, then a non-touch one with dy -10, toward the list's top,
        // while the offset is left as the touch scroll made it: the list must keep its non-touch
        // parent.
        behavior.onNestedPreScroll(coordinator, header, list, 0, 10, IntArray(2), ViewCompat.TYPE_TOUCH)
        behavior.onNestedPreScroll(coordinator, header, list, 0, -10, IntArray(2), ViewCompat.TYPE_NON_TOUCH)
        assertTrue(list.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH))
        // Offset 0 puts the header at its top position; the same non-touch pre-scroll of -10 must
        // now end the list's non-touch nested scroll.
        behavior.setTopAndBottomOffset(0)
        behavior.onNestedPreScroll(coordinator, header, list, 0, -10, IntArray(2), ViewCompat.TYPE_NON_TOUCH)
        assertFalse(list.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH))
    }

    @Test
    fun bindingAdaptersOnARealView() {
        val view = View(Robolectric.buildActivity(Activity::class.java).setup().get())
        // true hides the view with GONE; false gives VISIBLE.
        ViewBindingAdapters.setGone(view, true)
        assertEquals(View.GONE, view.visibility)
        ViewBindingAdapters.setGone(view, false)
        assertEquals(View.VISIBLE, view.visibility)
        // The outline needs bounds, so the view is laid out at 100×40 before the outline is read;
        // setting the radius must also have turned clipping on.
        ViewBindingAdapters.setRadius(view, 12f)
        view.layout(0, 0, 100, 40)
        assertTrue(view.clipToOutline)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        assertTrue(outline.radius > 0)
        var clicks = 0
        // Throttle trace: the first performClick counts (1); the second comes at the same clock
        // time and is dropped; tap's click also falls inside the window and is dropped, but tap
        // then moves the clock 600 ms; the next performClick counts (2).
        ViewBindingAdapters.setOnClickThrottled(view, View.OnClickListener { clicks++ })
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        tap(view)
        assertEquals(1, clicks)
        view.performClick()
        assertEquals(2, clicks)
        // Passing null must leave the view with no click listener at all.
        ViewBindingAdapters.setOnClickThrottled(view, null)
        assertFalse(view.hasOnClickListeners())
    }

    @Test
    fun typeKeysAreEqualByType() {
        // TypeKey compares and hashes by the KClass it wraps, and prints as q: followed by the
        // quoted qualified name.
        assertEquals(TypeKey(String::class), TypeKey(String::class))
        assertEquals(TypeKey(String::class).hashCode(), TypeKey(String::class).hashCode())
        assertNotEquals(TypeKey(String::class), TypeKey(Int::class))
        assertEquals("q:'kotlin.String'", TypeKey(String::class).toString())
    }

    @Test
    fun apiClientPointsAtTheConfiguredServer() {
        // The system property takes precedence over the environment in genRetrofitClient, so the
        // test sets the URL without touching the process environment.
        System.setProperty(BaseRetrofitProvider.BASE_URL, "http://127.0.0.1:8080/api/")
        try {
            val provider = RetrofitServiceProvider()
            assertEquals("http://127.0.0.1:8080/api/", provider.genRetrofitClient().baseUrl().toString())
            assertTrue(provider.myApi is MyApi)
        } finally {
            // Cleared even when an assertion fails, so later tests build against the default.
            System.clearProperty(BaseRetrofitProvider.BASE_URL)
        }
    }
}
