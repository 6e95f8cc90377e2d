/*
 * Helpers that let Robolectric tests drive the app like a user: waiting on the paused main looper,
 * tapping past the click throttle, launching and following activities, and finding fragments and
 * views. Others lay activities out at a fixed 720×1280 and reset the database singleton. A typical
 * chain is launchHome, awaitMain for rows, layout, tap, then followStart for the page the tap
 * opened.
 */
package com.garnetor.withlumpsofoil

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garnetor.withlumpsofoil.module.home_tab.HomeTabActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until [done] holds: background work posts its results there. */
fun awaitMain(done: () -> Boolean) {
    // A ten-second wall-clock deadline; once it passes, check throws IllegalStateException with
    // the message timed out.
    val until = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out" }
        // Runs the main-looper tasks already due, then sleeps 5 ms so background threads can post
        // more; done is tested before each round, so a condition that already holds returns at
        // once.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/**
 * Runs only tasks already due; the looper's clock does not move.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A user's tap: clicks are throttled, so the clock moves on past the throttle after it. */
fun tap(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
}

/** The app's home screen, as the guide's last page opens it. */
fun launchHome(): HomeTabActivity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()

/** Switches the home tabs to [index] and returns the page that tab [tag] shows. */
inline fun <reified F : Fragment> HomeTabActivity.openTab(index: Int, tag: String): F {
    // Switching tabs schedules a fragment transaction and idle commits it; the cast throws if tag
    // has no fragment, or one of another type.
    binding.tabhost.currentTab = index
    idle()
    return supportFragmentManager.findFragmentByTag(tag) as F
}

/** Located in Hangzhou, taps [target] in the home tab's first station row and returns the page that the tap starts. */
fun openFromFirstStationRow(target: (View) -> View = { it }): FragmentActivity {
    // Sets the app-wide location before launch so that the home page searches around Hangzhou.
    com.garnetor.withlumpsofoil.MyApplication.locationBean = com.garnetor.withlumpsofoil.data.bean.LocationBean("杭州市", 120.1551, 30.2741, "0571", true)
    val home = launchHome()
    val rows = home.page<com.garnetor.withlumpsofoil.module.home.HomePageFragment>().binding.recyclerView
    // Rows arrive asynchronously; once the adapter has any, layout creates the row views so that
    // getChildAt(0) exists.
    awaitMain { rows.adapter!!.itemCount > 0 }
    home.layout()
    tap(target(rows.getChildAt(0)))
    return followStart<FragmentActivity>(home).also { it.layout() }
}

/** Builds the activity that [from] started last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> followStart(from: Activity): A {
    // Takes the recorded start off the shadow's list, so one start cannot be followed twice.
    val intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
    // Unchecked: a wrong A shows up only as a ClassCastException where the caller uses the result.
    val type = Class.forName(intent.component!!.className) as Class<A>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** The fragment that a page-starter activity shows. */
inline fun <reified F : Fragment> FragmentActivity.page(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().single()

/** Views under [root] whose text is [text]. */
fun View.withText(text: String): List<View> = when {
    // Searches depth-first in child order; a matching TextView ends its branch.
    this is android.widget.TextView && this.text.toString() == text -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/**
 * Null when no toast has been shown in this test.
 */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The view with [id] under this one. */
fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** The child of this view group at [path], one index per level. */
fun View.child(vararg path: Int): View = path.fold(this) { view, index -> (view as ViewGroup).getChildAt(index) }

/** Lays the activity's views out, so that lists create their rows. */
fun Activity.layout() {
    idle()
    // Measures and lays out at exactly 720×1280; idling before runs queued updates, and idling
    // after runs what the layout posts.
    window.decorView.measure(
        View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    window.decorView.layout(0, 0, 720, 1280)
    idle()
}

/** Starts note_db anew for this test: the database singleton outlives the test's application. */
fun freshDatabase() {
    // isAccessible opens the private field, and set with a null receiver works only because
    // instance is a static field.
    com.garnetor.withlumpsofoil.data.db.RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
