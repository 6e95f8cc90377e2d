/*
 * Robolectric tests for the favourites list, reached from the home tab's first shortcut, and for
 * its add and edit form. The form has one EditText per plate character, an oil grid, an amount
 * grid and a free amount field. It checks fields in a fixed order: plate, oil, then amount. The
 * plate is stored with its characters joined by commas, and grid choices are stored as their
 * labels. Each test starts with a fresh database, and saved entries are read straight from Room to
 * confirm what was written.
 */
package com.garnetor.withlumpsofoil.tools

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.awaitMain
import com.garnetor.withlumpsofoil.child
import com.garnetor.withlumpsofoil.find
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.followStart
import com.garnetor.withlumpsofoil.freshDatabase
import com.garnetor.withlumpsofoil.idle
import com.garnetor.withlumpsofoil.lastToast
import com.garnetor.withlumpsofoil.launchHome
import com.garnetor.withlumpsofoil.layout
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.tools.AddLikeFragment
import com.garnetor.withlumpsofoil.module.tools.LikeFragment
import com.garnetor.withlumpsofoil.page
import com.garnetor.withlumpsofoil.tap
import com.garnetor.withlumpsofoil.util.ConfirmDialog
import entity.LikeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: the list, adding, editing and deleting a saved plate, from the home tab's first shortcut. */
@RunWith(RobolectricTestRunner::class)
class LikeTest {
    /**
     * Holds the favourites list activity started from the home page shortcut.
     */
    private lateinit var list: FragmentActivity

    @Before
    fun openList() {
        // Resetting the database before launch makes every test start with an empty list.
        freshDatabase()
        val home = launchHome()
        home.page<HomePageFragment>().navigateTo(1)
        list = followStart(home)
        list.layout()
    }

    private val likeFragment get() = list.page<LikeFragment>()
    private val rows get() = likeFragment.requireView().find<RecyclerView>(R.id.recyclerView)

    /**
     * Runs the tap that starts the form, then follows the started activity and lays it out so its
     * fields exist.
     */
    private fun openForm(start: () -> Unit): FragmentActivity {
        start()
        return followStart<FragmentActivity>(list).also { it.layout() }
    }

    /**
     * Plate boxes sit at path (1, 0, 1, index), one character per box.
     */
    private fun FragmentActivity.plate(index: Int) = page<AddLikeFragment>().requireView().child(1, 0, 1, index) as EditText
    private fun FragmentActivity.grid(id: Int) = page<AddLikeFragment>().requireView().find<RecyclerView>(id)
    private fun FragmentActivity.save() = tap(page<AddLikeFragment>().requireView().child(2))

    /**
     * Runs the DAO query off the main thread, where Room by default refuses queries. join() makes
     * the result visible before it is returned.
     */
    private fun saved(): List<LikeBean> {
        var likes: List<LikeBean>? = null
        Thread { likes = RoomManager.getInstance().noteDao().getAll() }.apply { start(); join() }
        return likes!!
    }

    /**
     * Enters the plate 浙A12345 as seven characters, picks oil option 1 and amount option 2, then
     * saves. These picks are stored as 95# and 200元 with isNew false.
     */
    private fun addFavourite(): FragmentActivity {
        val form = openForm { tap(likeFragment.requireView().child(0, 0, 2)) }
        "浙A12345".forEachIndexed { i, c -> form.plate(i).setText(c.toString()) }
        tap(form.grid(R.id.recyclerView_new).getChildAt(1))
        tap(form.grid(R.id.recyclerView_common).getChildAt(2))
        form.save()
        return form
    }

    @Test
    fun emptyListShowsTheEmptyPageAndBackClosesIt() {
        // The page-state container holds a single empty-page view while there are no rows.
        val state = likeFragment.requireView().find<android.view.ViewGroup>(R.id.appPageStateContainer)
        awaitMain { state.childCount == 1 }
        assertEquals("暂无数据", (state.getChildAt(0) as TextView).text)
        assertEquals("inter_like_ad", ATInterstitialAutoAd.requests.last())
        // The first header child finishes the list activity.
        tap(likeFragment.requireView().child(0, 0, 0))
        assertTrue(list.isFinishing)
    }

    @Test
    fun addedFavouriteIsSavedAndListed() {
        val form = addFavourite()
        awaitMain { form.isFinishing }
        assertEquals("添加成功", lastToast())
        val bean = saved().single()
        // For example, 浙A12345 is stored as "浙,A,1,2,3,4,5".
        assertEquals(listOf("浙,A,1,2,3,4,5", "95#", "200元", "false"), listOf(bean.plateNumber, bean.oilType, bean.price, bean.isNew.toString()))
        list.layout()
        awaitMain { rows.childCount == 1 }
        val row = rows.getChildAt(0)
        assertEquals("车辆牌照：浙A12345", (row.child(0) as TextView).text)
    }

    /**
     * The order of the toasts shows that the plate is checked before the oil, and the oil before
     * the amount.
     */
    @Test
    fun saveChecksThePlateThenTheOilThenTheAmount() {
        val form = openForm { tap(likeFragment.requireView().child(0, 0, 2)) }
        "浙A1234".forEachIndexed { i, c -> form.plate(i).setText(c.toString()) }
        // 浙A1234 fills only six boxes, so the plate is incomplete.
        form.save()
        assertEquals("请填写完整车牌", lastToast())
        form.plate(6).setText("5")
        // This tap makes the form expect an eighth plate box. The plate is still incomplete until
        // box 7 is filled, and the entry is saved with isNew true.
        tap(form.page<AddLikeFragment>().requireView().child(1, 0, 2))
        form.save()
        assertEquals("请填写完整车牌", lastToast())
        form.plate(7).setText("6")
        form.save()
        assertEquals("请选择常用油品", lastToast())
        tap(form.grid(R.id.recyclerView_new).getChildAt(0))
        form.save()
        assertEquals("请选择常用加油金额", lastToast())
        // An amount typed in field (1, 0, 7) is stored as typed, "150", without the unit that grid
        // picks carry.
        form.page<AddLikeFragment>().requireView().child(1, 0, 7).let { (it as EditText).setText("150") }
        form.save()
        awaitMain { form.isFinishing }
        assertEquals(listOf("浙,A,1,2,3,4,5,6", "92#", "150", "true"), saved().single().let { listOf(it.plateNumber, it.oilType, it.price, it.isNew.toString()) })
    }

    @Test
    fun editOpensTheFilledFormAndSavesChanges() {
        val added = addFavourite()
        awaitMain { added.isFinishing }
        list.layout()
        awaitMain { rows.childCount == 1 }
        // The edit button opens the form already filled from the entry: box 1 holds A, and options
        // 1 and 2 are selected, matching the picks made by addFavourite.
        val form = openForm { tap(rows.getChildAt(0).find(R.id.iv_edit)) }
        assertEquals("A", form.plate(1).text.toString())
        val vm = form.page<AddLikeFragment>().requireViewModel()
        assertTrue(vm.fuelOptions[1].selectStatus.get())
        assertTrue(vm.amountOptions[2].selectStatus.get())
        // Choosing oil option 2 replaces 95# with 98#. The single saved row shows that the save
        // updated the entry instead of adding one.
        tap(form.grid(R.id.recyclerView_new).getChildAt(2))
        form.save()
        awaitMain { form.isFinishing }
        assertEquals("修改成功", lastToast())
        assertEquals("98#", saved().single().oilType)
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheEntry() {
        val added = addFavourite()
        awaitMain { added.isFinishing }
        list.layout()
        awaitMain { rows.childCount == 1 }
        tap(rows.getChildAt(0).find(R.id.tv_del))
        // Idling lets the dialog fragment commit before it is looked up.
        idle()
        var dialog = list.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        assertEquals("确定删除吗？", dialog.mViewBinding.tvContent.text)
        tap(dialog.mViewBinding.tvCancel)
        assertEquals(1, saved().size)
        tap(rows.getChildAt(0).find(R.id.tv_del))
        idle()
        // The first dialog was dismissed by cancel, so the new one is fetched again.
        dialog = list.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        tap(dialog.mViewBinding.tvConfirm)
        awaitMain { saved().isEmpty() }
        list.layout()
        awaitMain { rows.childCount == 0 }
    }
}
