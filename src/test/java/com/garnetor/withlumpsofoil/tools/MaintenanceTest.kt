/*
 * Robolectric tests for the maintenance page, reached from the home tab's third shortcut, and for
 * its add and edit form. A car dialog saves the car only when both fields are filled; it then
 * writes JSON to shared preferences under CAR_JSON and puts the car name in the header title. The
 * form fields sit at path (1, 0, index) and are checked before saving: first all text fields, then
 * at least one item from the 13-item grid. The selected items are stored joined by commas, and
 * saved rows are read straight from Room to confirm what was written.
 */
package com.garnetor.withlumpsofoil.tools

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.databinding.DialogCarBinding
import com.garnetor.withlumpsofoil.databinding.ItemDialogBinding
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.freshDatabase
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.layout
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.tools.AddMaintenanceFragment
import com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.rainy.dialog.CommonBindDialog
import com.rainy.ktx.KtxHolder
import entity.MaintenanceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import utils.DateUtils

/** Maintenance: the car, the list, adding and editing a maintenance, from the home tab's third shortcut. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    /**
     * Holds the maintenance list activity started from the home page shortcut.
     */
    private lateinit var page: FragmentActivity

    @Before
    fun openMaintenance() {
        freshDatabase()
        val home = launchHome()
        // The third home shortcut opens the maintenance list.
        home.page<HomePageFragment>().navigateTo(3)
        page = followStart(home)
        page.layout()
    }

    private val maintenance get() = page.page<MaintenanceFragment>()
    /**
     * The header title shows a prompt until a car is saved, then shows the car's name.
     */
    private val title get() = maintenance.requireView().child(0, 1) as TextView
    private val rows get() = maintenance.requireView().find<RecyclerView>(R.id.recyclerView)

    /**
     * Like the favourites check, this queries Room off the main thread and joins before returning.
     */
    private fun saved(): List<MaintenanceBean> {
        var all: List<MaintenanceBean>? = null
        Thread { all = RoomManager.getInstance().stationDao().getAll() }.apply { start(); join() }
        return all!!
    }

    private fun openForm(start: () -> Unit): Pair<FragmentActivity, View> {
        start()
        val form = followStart<FragmentActivity>(page).also { it.layout() }
        return form to form.page<AddMaintenanceFragment>().requireView()
    }

    /**
     * The form fields sit at path (1, 0, index): 1 is the date, 2 to 4 are text fields, and 5 is
     * the radio group.
     */
    private fun View.field(index: Int) = child(1, 0, index)

    @Test
    fun carDialogSavesTheCarOnlyWhenComplete() {
        assertEquals("添加车辆", title.text)
        tap(title)
        idle()
        // filterIsInstance can only check the raw dialog class because the binding type argument
        // is erased, hence the unchecked suppression.
        @Suppress("UNCHECKED_CAST")
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<DialogCarBinding>>().single()
        val car = dialog.requireView()
        // With empty fields, the close control shows a toast and keeps the dialog open.
        tap(car.find(R.id.iv_close))
        assertEquals("请填写完整车辆信息", lastToast())
        assertTrue(dialog.dialog!!.isShowing)
        car.find<EditText>(R.id.et_name).setText("小蓝")
        car.find<EditText>(R.id.et_num).setText("浙A12345")
        tap(car.find(R.id.iv_close))
        assertEquals("保存成功", lastToast())
        // Compares with true so that a dialog already nulled after dismissal also passes.
        assertFalse(dialog.dialog?.isShowing == true)
        assertEquals("小蓝", title.text)
        assertTrue(KtxHolder.spStore.mainSp.getString("CAR_JSON", "")!!.contains("浙A12345"))
    }

    @Test
    fun addedMaintenanceIsCheckedSavedAndListed() {
        val empty = maintenance.requireView().find<android.view.ViewGroup>(R.id.appPageStateContainer)
        // One child in the page-state container means the empty page is shown.
        awaitMain { empty.childCount == 1 }
        val (form, view) = openForm { tap(maintenance.requireView().child(0, 2)) }
        // Path (0, 2) in the form header is the save control.
        val save = view.child(0, 2)
        tap(save)
        assertEquals("请填写完整信息", lastToast())
        tap(view.field(1))
        // Tapping the date field opens a DatePicker, and confirming its default date writes
        // today's date as yyyy-MM-dd.
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        assertEquals("选择日期", (picker.wheelLayout.parent as View).let { (it as android.view.ViewGroup).child(0, 1) as TextView }.text)
        tap(picker.okView)
        val today = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        assertEquals(today, (view.field(1) as TextView).text)
        (view.field(2) as EditText).setText("12000")
        (view.field(3) as EditText).setText("城东店")
        (view.field(4) as EditText).setText("480")
        tap(save)
        assertEquals("请选择保养项目", lastToast())
        val grid = view.find<RecyclerView>(R.id.rv)
        // The grid offers 13 maintenance items.
        assertEquals(13, grid.adapter!!.itemCount)
        tap(grid.getChildAt(0))
        tap(grid.getChildAt(2))
        // The first radio button is saved as type 0.
        tap(view.field(5).child(0))
        tap(save)
        awaitMain { form.isFinishing }
        assertEquals("保存成功", lastToast())
        val bean = saved().single()
        // Items 0 and 2 are stored as their titles joined by a comma, and the list row shows two
        // chips for them.
        assertEquals(listOf(today, "12000", "城东店", "480", "机油滤清器,火花塞", "0"), listOf(bean.date, bean.km, bean.store, bean.price, bean.items, bean.type.toString()))
        page.layout()
        awaitMain { rows.childCount == 1 }
        assertEquals(2, rows.getChildAt(0).find<android.view.ViewGroup>(R.id.floatLayout).childCount)
    }

    @Test
    fun tappingARowOpensTheFilledFormAndSaveUpdatesIt() {
        // Inserts the row directly, then reload() makes the view model read it.
        Thread { RoomManager.getInstance().stationDao().insert(MaintenanceBean("小蓝", "2026-03-01", "9000", "城西店", "刹车片", "300", 0, 1)) }.apply { start(); join() }
        maintenance.requireViewModel().reload()
        page.layout()
        awaitMain { rows.childCount == 1 }
        val (form, view) = openForm { tap(rows.getChildAt(0)) }
        assertEquals("9000", (view.field(2) as EditText).text.toString())
        // The filled form checks the second radio button for this row.
        assertTrue((view.field(5).child(1) as RadioButton).isChecked)
        val vm = form.page<AddMaintenanceFragment>().requireViewModel()
        assertTrue(vm.itemList.single { it.title == "刹车片" }.selectStatus.get())
        (view.field(3) as EditText).setText("城北店")
        // Saving an existing row updates it, so one row remains, now with the new store.
        tap(view.child(0, 2))
        awaitMain { form.isFinishing }
        assertEquals("城北店", saved().single().store)
    }

    @Test
    fun aChoiceRowPassesItsTapOn() {
        val row = ItemDialogBinding.inflate(android.view.LayoutInflater.from(page))
        var taps = 0
        row.setOnItemClickListener { taps++ }
        // Applies the pending binding so the click listener is attached to the views before the
        // click is performed.
        row.executePendingBindings()
        row.root.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun backClosesEachPage() {
        val (form, view) = openForm { tap(maintenance.requireView().child(0, 2)) }
        // The form's header back control finishes the form, and the list's own header back control
        // then finishes the list.
        tap(view.child(0, 0))
        assertTrue(form.isFinishing)
        tap(maintenance.requireView().child(0, 0))
        assertTrue(page.isFinishing)
    }
}
