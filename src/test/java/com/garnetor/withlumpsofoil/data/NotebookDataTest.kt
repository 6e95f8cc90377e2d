/*
 * Drives the like, maintenance and record view models against the Room database in the Robolectric
 * application. Rows are written through each view model's DAO inside execute, then read back
 * through the view model's own loading; every wait runs the main looper through awaitMain, where
 * the results arrive. The last test parcels a LikeBean inside a Bundle and checks that AddLikeVM
 * reads it back.
 */
package com.garnetor.withlumpsofoil.data

import android.os.Bundle
import android.os.Parcel
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.data.bean.RecordClass
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM
import com.garnetor.withlumpsofoil.module.tools.vm.AddMaintenanceVM
import com.garnetor.withlumpsofoil.module.tools.vm.LikeVM
import com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM
import com.garnetor.withlumpsofoil.module.tools.vm.RecordVM
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import entity.LikeBean
import entity.MaintenanceBean
import entity.RecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The three notebooks in note_db, through their view models. */
@RunWith(RobolectricTestRunner::class)
class NotebookDataTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs block through execute and waits on the main looper for its success. Result tells "not
     * yet" apart from a null or Unit result, and a failing block leaves result null until
     * awaitMain times out.
     */
    private fun <T> BaseViewModel.run(block: () -> T): T {
        var result: Result<T>? = null
        execute { block() }.onSuccess { result = Result.success(it) }
        awaitMain { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Waits for list to hold a different object than before, compared by identity, so a reload
     * that yields an equal list still counts.
     */
    private fun LikeVM.loaded(): List<LikeBean> {
        val before = list.value
        load(LoadType.FETCH)
        awaitMain { list.value !== before }
        return list.value!!
    }

    @Test
    fun favouriteIsAddedReadUpdatedAndDeleted() {
        val list = LikeVM(app)
        val add = AddLikeVM(app, Bundle())
        // With id 0, Room generates the key; the row is then found by its plate, since the table
        // may hold other rows.
        add.run { add.likeDao.insert(LikeBean(0, "浙,A,1,2,3,4,5", "92#", "200元", false)) }
        val saved = list.loaded().first { it.plateNumber == "浙,A,1,2,3,4,5" }
        assertEquals("92#", saved.oilType)

        saved.price = "300元"
        var updated = false
        // update matches the row by its generated id, so the read-back must show the new price
        // under the same id.
        add.update(saved) { updated = true }
        awaitMain { updated }
        assertEquals("300元", list.loaded().first { it.id == saved.id }.price)

        var deleted = false
        list.delete(saved) { deleted = true }
        awaitMain { deleted }
        assertTrue(list.loaded().none { it.id == saved.id })
    }

    @Test
    fun maintenanceIsAddedReadAndUpdated() {
        val add = AddMaintenanceVM(app, Bundle())
        // Arguments follow MaintenanceBean's order: car, date, km, store, items, price, then id 0
        // for a generated key, then type 1.
        add.run { add.maintenanceDao.insert(MaintenanceBean("小蓝", "2026-12-01", "12000", "城东店", "机油保养,火花塞", "480", 0, 1)) }
        val list = MaintenanceVM(app)
        list.load(LoadType.FETCH)
        awaitMain { list.list.value != null }
        val saved = list.list.value!!.first { it.km == "12000" }
        // countLive must match the loaded list's size.
        assertEquals(list.list.value!!.size, list.countLive.value)
        assertEquals("机油保养,火花塞", saved.items)

        saved.store = "城西店"
        add.run { add.maintenanceDao.update(saved) }
        // Reads straight from the DAO, so the update shows without reloading the view model.
        assertEquals("城西店", add.run { add.maintenanceDao.getAll() }.first { it.id == saved.id }.store)
    }

    @Test
    fun recordsAreGroupedByDateAndFoundByDate() {
        val vm = RecordVM(app)
        // Three records over two days, the first day holding two, written in one background block.
        vm.run {
            vm.recordDao.insert(RecordBean(0, 1, "2026-11-02", "08:30", "200"))
            vm.recordDao.insert(RecordBean(0, 3, "2026-11-02", "18:00", "4"))
            vm.recordDao.insert(RecordBean(0, 2, "2026-11-03", "09:10", "2"))
        }
        var classes: List<RecordClass>? = null
        vm.loadRecordClasses { classes = it }
        awaitMain { classes != null }
        assertEquals(2, classes!!.first { it.date == "2026-11-02" }.list.size)
        assertTrue(vm.classKeys.containsAll(listOf("2026-11-02", "2026-11-03")))

        // A search text equal to the second day narrows both the groups and classKeys to that day,
        // which leaves its single record.
        vm.searchText = "2026-11-03"
        classes = null
        vm.loadRecordClasses { classes = it }
        awaitMain { classes != null }
        assertEquals(listOf("2026-11-03"), classes!!.map { it.date })
        assertEquals(listOf("2026-11-03"), vm.classKeys)
        assertEquals("09:10", classes!!.single().list.single().time)
    }

    @Test
    fun entitySurvivesBundleParcel() {
        val bean = LikeBean(7, "浙,A,1,2,3,4,5,6", "0#", "加满", true)
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelable("likeBean", bean) })
        parcel.setDataPosition(0)
        // The bean's class loader is needed for the Bundle to rebuild the Parcelable when it is
        // read.
        val bundle = parcel.readBundle(LikeBean::class.java.classLoader)!!
        parcel.recycle()
        // AddLikeVM takes likeBean from its Bundle; an empty Bundle gives null.
        assertEquals(bean, AddLikeVM(app, bundle).likeBean)
        assertNull(AddLikeVM(app, Bundle()).likeBean)
    }
}
