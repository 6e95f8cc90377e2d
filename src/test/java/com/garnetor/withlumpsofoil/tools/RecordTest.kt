/*
 * Robolectric tests of the records page, opened from the home page over an empty database. They
 * check its date label, its records grouped by date, the days marked on its calendar, and the
 * add-record form's checks and save. Rows go in through the DAO on a worker thread, views are
 * reached by id or by child-index paths, and list assertions wait in awaitMain for the adapter.
 * The getters look the fragment up again through page on each use.
 */
package com.garnetor.withlumpsofoil.tools

import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.freshDatabase
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.layout
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.tools.AddRecordFragment
import com.garnetor.withlumpsofoil.module.tools.RecordFragment
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.haibin.calendarview.CalendarView
import entity.RecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.DateUtils
import java.util.Calendar

/** Records: the calendar, the records by date and adding a record, from the home tab's second shortcut. */
@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private lateinit var page: FragmentActivity

    @Before
    fun openRecords() {
        // The database is emptied first so that the group counts asserted below see only this
        // test's rows.
        freshDatabase()
        val home = launchHome()
        home.page<HomePageFragment>().navigateTo(2)
        page = followStart(home)
        // Layout gives the views their sizes, and tapDay works out its touch point from the month
        // view's width and height, which are zero until then.
        page.layout()
    }

    private val records get() = page.page<RecordFragment>()
    private val calendar get() = records.requireView().find<CalendarView>(R.id.btn_add_record)
    private val dateLabel get() = records.requireView().child(0, 0, 1) as TextView

    /**
     * join waits for the worker thread, so all rows are stored before the caller refreshes or
     * taps.
     */
    private fun insert(vararg beans: RecordBean) =
        Thread { beans.forEach { RoomManager.getInstance().photoDao().insert(it) } }.apply { start(); join() }

    /** The days marked on the calendar, by key. */
    @Suppress("UNCHECKED_CAST")
    private fun marks() = com.haibin.calendarview.MonthView::class.java.getDeclaredField("schemes")
        .apply { isAccessible = true }.get(calendar.getChildAt(0)) as Map<String, *>

    /** Taps the day of this month in the calendar. */
    private fun tapDay(day: Int) {
        val month = calendar.getChildAt(0)
        // DAY_OF_WEEK is 1 for Sunday, so first is the column of day 1 in a week that starts on
        // Sunday, for example 3 when the month begins on a Wednesday.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 1
        val index = first + day - 1
        // The touch lands in the centre of a cell in a 7-by-6 grid: first 3 and day 10 give index
        // 12, which is column 5, row 1, so x = 5.5 × width / 7 and y = 1.5 × height / 6.
        val x = (index % 7 + 0.5f) * month.width / 7
        val y = (index / 7 + 0.5f) * month.height / 6
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun pageShowsTodayAndTheRecordsGroupedByDate() {
        assertEquals(DateUtils.format(System.currentTimeMillis(), "yyyy年MM月dd日"), dateLabel.text)
        insert(RecordBean(0, 1, "2026-01-05", "08:00", "300"), RecordBean(0, 2, "2026-01-05", "09:00", "2"), RecordBean(0, 6, "2026-01-07", "10:00", "30"))
        // The page learns of the inserted rows through its event handler, which is called here
        // directly.
        records.onEventReceived(event.RecordUpdateEvent())
        // Three records fall on two dates, and the adapter counts groups, one per date, so the
        // expected count is 2.
        awaitMain { records.adapter.itemCount == 2 }
        page.layout()
        val groups = records.requireView().find<RecyclerView>(R.id.rv_list)
        val rows = groups.getChildAt(1).find<RecyclerView>(R.id.rvRecord)
        page.layout()
        // Position 1 holding two rows means the 2026-01-05 group, the only one with two records,
        // is laid out second.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(setOf("2026-01-05", "2026-01-07"), records.requireViewModel().classKeys.toSet())
        // Calendar marks are keyed yyyyMMdd, while the view model's keys keep the dashes.
        assertEquals(setOf("20260105", "20260107"), marks().keys)
    }

    @Test
    fun tappingADayListsOnlyThatDay() {
        val today = Calendar.getInstance()
        // Day 1 is tapped, or day 2 when today is the 1st, so the tapped day is never today.
        val day = if (today.get(Calendar.DAY_OF_MONTH) > 1) 1 else 2
        val date = DateUtils.format(today.apply { set(Calendar.DAY_OF_MONTH, day) }.timeInMillis, "yyyy-MM-dd")
        insert(RecordBean(0, 3, date, "07:30", "4"), RecordBean(0, 1, "2020-02-02", "12:00", "200"))
        tapDay(day)
        awaitMain { records.adapter.itemCount == 1 }
        val shown = today
        // The apply on today above moved it to the tapped day. This label is expected without
        // leading zeros, unlike the zero-padded one checked on opening.
        assertEquals("${shown.get(Calendar.YEAR)}年${shown.get(Calendar.MONTH) + 1}月${day}日", dateLabel.text)
        assertEquals(date, records.adapter.currentList.single().date)
    }

    @Test
    fun addRecordChecksAmountThenTypeAndSavesWithTodaysDate() {
        tap(records.requireView().child(0, 0, 2))
        val form = followStart<FragmentActivity>(page).also { it.layout() }
        val add = form.page<AddRecordFragment>()
        val grid = add.requireView().find<RecyclerView>(R.id.card)
        assertEquals(7, grid.adapter!!.itemCount)
        val save = add.requireView().child(0, 2)
        // An empty amount is reported first and a missing type second, so the two toasts must come
        // in this order.
        tap(save)
        assertEquals("请输入价格", lastToast())
        (add.requireView().child(1) as EditText).setText("35")
        tap(save)
        assertEquals("请选择类型", lastToast())
        tap(grid.getChildAt(3))
        assertTrue(add.requireViewModel().transportOptions[3].selectStatus.get())
        tap(save)
        awaitMain { form.isFinishing }
        assertEquals("保存成功", lastToast())
        val today = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        awaitMain { records.adapter.currentList.any { it.date == today } }
        val saved = records.adapter.currentList.single { it.date == today }.list.single()
        // Grid position 3 saves as type 4, and the price stays the string that was typed.
        assertEquals(listOf(4, "35"), listOf(saved.type, saved.price))
        assertTrue(marks().containsKey(today.replace("-", "")))
    }

    @Test
    fun backClosesEachPage() {
        tap(records.requireView().child(0, 0, 2))
        val form = followStart<FragmentActivity>(page)
        tap(form.page<AddRecordFragment>().requireView().child(0, 0))
        assertTrue(form.isFinishing)
        tap(records.requireView().child(0, 0, 0))
        assertTrue(page.isFinishing)
    }
}
