/*
 * Binds the guide screen's layout to a GuideFragment page and a GuideVM view model. Six LiveData
 * values from the view model drive the address texts, the route-line visibility and the
 * highlighted location-type label, and five click listeners forward taps to the page. Every input
 * sets a bit in mDirtyFlags: 0x1 to 0x20 for the six LiveData registrations, 0x40 for the page,
 * 0x80 for the view model and 0x100 for a full invalidation. executeBindings takes and clears
 * those bits, then updates only the views whose masks overlap them. The listener classes hold the
 * page set during binding and handle route selection, start/end swapping, back navigation,
 * route-type switching and a start-navigation flow that may first go through a rewarded video ad.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import bindingadapters.ViewVisibility
import com.welsalia.common.AdFreeChecker
import com.welsalia.common.topon.RewardShowCallback
import com.welsalia.common.topon.RewardTimeoutCallback
import com.welsalia.common.util.AdConfigUtil
import com.welsalia.topon.module.reward.PendingRewardRegistry
import com.welsalia.topon.module.reward.RewardAdTimeoutTask
import com.welsalia.topon.module.reward.RewardAutoShowObserver
import com.welsalia.topon.module.reward.ShowRewardAdAction
import com.amap.api.maps.MapView
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.station.GuideFragment
import com.garnetor.withlumpsofoil.module.station.NaviStartAction
import com.garnetor.withlumpsofoil.module.station.vm.GuideVM
import com.garnetor.withlumpsofoil.util.SuccessActionWrapper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import viewadapters.ViewBindingAdapters

/**
 * Receives the views found by mapBindings in os, where slots 18–24 are placed through the id table
 * in the companion object. The 6 passed to the base class is the number of observable fields,
 * matching local field ids 0–5 used in onFieldChange.
 */
class FragmentGuideBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    `os`: Array<Any?>
) : FragmentGuideBinding(component, view, 6,
        `os`[8] as FrameLayout,
        `os`[5] as FrameLayout,
        `os`[11] as FrameLayout,
        `os`[18] as MapView,
        `os`[14] as QMUIRoundLinearLayout,
        `os`[20] as TextView,
        `os`[19] as TextView,
        `os`[16] as QMUIRoundLinearLayout,
        `os`[24] as TextView,
        `os`[23] as TextView,
        `os`[15] as QMUIRoundLinearLayout,
        `os`[22] as TextView,
        `os`[21] as TextView
        ) {
    /**
     * Listener instances are cached across passes, so rebinding reuses the same objects and only
     * repoints them at the current page.
     */
    private var mPageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickRouteAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; init
     * then replaces it with 0x100 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Bound views that have no public field in the base class, each named after its slot in os.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: View
    private val mboundView12: TextView
    private val mboundView13: View
    private val mboundView17: QMUIRoundFrameLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: ImageView
    private val mboundView6: TextView
    private val mboundView7: View
    private val mboundView9: TextView

    /**
     * Asks mapBindings for a 25-slot array, indices 0–24, which the primary constructor casts to
     * concrete view types.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
    ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds))
    init{
        // Each bound view's tag is cleared once the view has been found, since the tag was only
        // needed to locate it.
        this.ivGuide1Layout.setTag(null)
        this.ivGuide2Layout.setTag(null)
        this.ivGuide3Layout.setTag(null)
        this.mboundView0 = `os`[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = `os`[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = `os`[10] as View
        this.mboundView10.setTag(null)
        this.mboundView12 = `os`[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = `os`[13] as View
        this.mboundView13.setTag(null)
        this.mboundView17 = `os`[17] as QMUIRoundFrameLayout
        this.mboundView17.setTag(null)
        this.mboundView2 = `os`[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = `os`[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = `os`[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView6 = `os`[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = `os`[7] as View
        this.mboundView7.setTag(null)
        this.mboundView9 = `os`[9] as TextView
        this.mboundView9.setTag(null)
        this.routeLineOne.setTag(null)
        this.routeLineThree.setTag(null)
        this.routeLineTwo.setTag(null)
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs 0x100, replacing any earlier bits. 0x100 is part of every mask
     * checked in executeBindings, so the next pass refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, which covers the time between a setter call or LiveData change
     * and the next executeBindings pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 19 routes to setPage and 24 to setViewModel. A false return tells the caller this binding
     * has no variable with that id, and the casts throw if the value has another type.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (19 == variableId) {
            setPage(variable as GuideFragment?)
        } else {
            if (24 != variableId) {
                return false
            }
            setViewModel(variable as GuideVM?)
        }
        return true
    }

    /**
     * Sets bit 0x40, which is in the 0x140 mask, so the next pass repoints all click listeners at
     * the new page.
     */
    override fun setPage(page: GuideFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Sets bit 0x80, which is in every LiveData mask from 0x181 to 0x1a0. The next pass therefore
     * re-reads all six values from the new view model and moves each registration to its LiveData.
     */
    override fun setViewModel(viewModel: GuideVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings: 0 isSearchVisible, 1 startAddress, 2
     * endAddress, 3 isListVisible, 4 isMapVisible, 5 locationType. Any other id returns false and
     * marks nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsShowLineOne(`object` as androidx.lifecycle.MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelStartAddress(`object` as androidx.lifecycle.MutableLiveData<String>, fieldId)
            }
            2 -> {
                return onChangeViewModelEndAddress(`object` as androidx.lifecycle.MutableLiveData<String>, fieldId)
            }
            3 -> {
                return onChangeViewModelIsShowLineThree(`object` as androidx.lifecycle.MutableLiveData<Boolean>, fieldId)
            }
            4 -> {
                return onChangeViewModelIsShowLineTwo(`object` as androidx.lifecycle.MutableLiveData<Boolean>, fieldId)
            }
            5 -> {
                return onChangeViewModelLocationType(`object` as androidx.lifecycle.MutableLiveData<Int>, fieldId)
            }
        }
        return false
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all), which is how a LiveData update
     * arrives. Any other field id returns false and leaves the flags alone.
     */
    private fun onChangeViewModelIsShowLineOne(ViewModelIsShowLineOne: androidx.lifecycle.MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Same pattern with bit 0x2; the 0x182 mask then refreshes the start address text in
     * mboundView2.
     */
    private fun onChangeViewModelStartAddress(ViewModelStartAddress: androidx.lifecycle.MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x4; the 0x184 mask then refreshes the end address text in mboundView3.
     */
    private fun onChangeViewModelEndAddress(ViewModelEndAddress: androidx.lifecycle.MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x8; the 0x188 mask then refreshes routeLineThree's visibility.
     */
    private fun onChangeViewModelIsShowLineThree(ViewModelIsShowLineThree: androidx.lifecycle.MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x10; the 0x190 mask then refreshes routeLineTwo's visibility.
     */
    private fun onChangeViewModelIsShowLineTwo(ViewModelIsShowLineTwo: androidx.lifecycle.MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x20; the 0x1a0 mask then recomputes the three label colors and indicator views.
     */
    private fun onChangeViewModelLocationType(ViewModelLocationType: androidx.lifecycle.MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Locals default to false, null or 0. Each view write below uses the same mask as the read
     * that fills its value, so a skipped read never leaves a stale value applied.
     */
    public override fun executeBindings() {
        var pageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickRouteAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var viewModelIsShowLineOne: Boolean = false
        var viewModelStartAddress: String? = null
        var viewModelEndAddress: String? = null
        var viewModelIsShowLineThree: Boolean = false
        var viewModelIsShowLineTwo: Boolean = false
        var viewModelLocationType: Int = 0
        var viewModelLocationTypeInt0: Boolean = false
        var viewModelLocationTypeInt1: Boolean = false
        var viewModelLocationTypeInt2: Boolean = false
        var mboundView12TextColor: Int = 0
        var mboundView6TextColor: Int = 0
        var mboundView9TextColor: Int = 0

        // Snapshots and clears the field under the lock, so a change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        var dirtyFlags = synchronized(this) {
                val temp = mDirtyFlags
                mDirtyFlags = 0
                temp
        }
        val Page = mPage
        val ViewModel = mViewModel
        // When the page or invalidate bit is set and a page exists, each cached listener is
        // created on first use and pointed at the page. With a null page the locals stay null, so
        // the setters below remove the click listeners.
        if ((dirtyFlags and 0x140L) != 0L && Page != null) {
            pageStartGuideAndroidViewViewOnClickListener = (if (mPageStartGuideAndroidViewViewOnClickListener == null) { (OnClickListenerImpl()).also { mPageStartGuideAndroidViewViewOnClickListener = it } } else mPageStartGuideAndroidViewViewOnClickListener)!!.setValue(Page)
            pageOnClickRouteAndroidViewViewOnClickListener = (if (mPageOnClickRouteAndroidViewViewOnClickListener == null) { (OnClickListenerImpl1()).also { mPageOnClickRouteAndroidViewViewOnClickListener = it } } else mPageOnClickRouteAndroidViewViewOnClickListener)!!.setValue(Page)
            pageChangePointAndroidViewViewOnClickListener = (if (mPageChangePointAndroidViewViewOnClickListener == null) { (OnClickListenerImpl2()).also { mPageChangePointAndroidViewViewOnClickListener = it } } else mPageChangePointAndroidViewViewOnClickListener)!!.setValue(Page)
            pageOnClickBackAndroidViewViewOnClickListener = (if (mPageOnClickBackAndroidViewViewOnClickListener == null) { (OnClickListenerImpl3()).also { mPageOnClickBackAndroidViewViewOnClickListener = it } } else mPageOnClickBackAndroidViewViewOnClickListener)!!.setValue(Page)
            pageOnClickRouteTypeAndroidViewViewOnClickListener = (if (mPageOnClickRouteTypeAndroidViewViewOnClickListener == null) { (OnClickListenerImpl4()).also { mPageOnClickRouteTypeAndroidViewViewOnClickListener = it } } else mPageOnClickRouteTypeAndroidViewViewOnClickListener)!!.setValue(Page)
        }
        // 0x1bf covers the six LiveData bits plus the view-model and invalidate bits, but not
        // 0x40, so a page change alone skips every view-model read.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                // read ViewModel.isSearchVisible
                val viewModelIsShowLineOneLiveData = ViewModel?.isSearchVisible
                // Registering index 0 subscribes this binding to the LiveData, or drops the old
                // subscription when the view model is null. safeUnbox turns a null value into
                // false.
                updateLiveDataRegistration(0, viewModelIsShowLineOneLiveData)
                viewModelIsShowLineOne = ViewDataBinding.safeUnbox(viewModelIsShowLineOneLiveData?.value)
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                // read ViewModel.startAddress
                val viewModelStartAddressLiveData = ViewModel?.startAddress
                // A null view model or unset value leaves the start text null.
                updateLiveDataRegistration(1, viewModelStartAddressLiveData)
                viewModelStartAddress = viewModelStartAddressLiveData?.value
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                // read ViewModel.endAddress
                val viewModelEndAddressLiveData = ViewModel?.endAddress
                updateLiveDataRegistration(2, viewModelEndAddressLiveData)
                viewModelEndAddress = viewModelEndAddressLiveData?.value
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                // read ViewModel.isListVisible
                val viewModelIsShowLineThreeLiveData = ViewModel?.isListVisible
                updateLiveDataRegistration(3, viewModelIsShowLineThreeLiveData)
                viewModelIsShowLineThree = ViewDataBinding.safeUnbox(viewModelIsShowLineThreeLiveData?.value)
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                // read ViewModel.isMapVisible
                val viewModelIsShowLineTwoLiveData = ViewModel?.isMapVisible
                updateLiveDataRegistration(4, viewModelIsShowLineTwoLiveData)
                viewModelIsShowLineTwo = ViewDataBinding.safeUnbox(viewModelIsShowLineTwoLiveData?.value)
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                // read ViewModel.locationType
                val viewModelLocationTypeLiveData = ViewModel?.locationType
                updateLiveDataRegistration(5, viewModelLocationTypeLiveData)
                // A null value unboxes to 0, so an unset location type behaves as type 0. For
                // example, value 2 makes Int2 true and the other two false; a value outside 0–2
                // makes all three false.
                viewModelLocationType = ViewDataBinding.safeUnbox(viewModelLocationTypeLiveData?.value)
                viewModelLocationTypeInt0 = viewModelLocationType == 0
                viewModelLocationTypeInt1 = viewModelLocationType == 1
                viewModelLocationTypeInt2 = viewModelLocationType == 2
                // Records in the local flag word which way each test went: 0x400/0x200 for type 2,
                // 0x4000/0x2000 for type 1 and 0x1000/0x800 for type 0.
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    if (viewModelLocationTypeInt2) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    if (viewModelLocationTypeInt1) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                if ((dirtyFlags and 0x1a0L) != 0L) {
                    if (viewModelLocationTypeInt0) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                // selected / unselected text colors
                mboundView12TextColor = if (viewModelLocationTypeInt2) ViewDataBinding.getColorFromResource(this.mboundView12, 2131099796) else ViewDataBinding.getColorFromResource(this.mboundView12, 2131099799)
                // Exactly one label gets the first resource and the others the second. For
                // example, type 1 gives mboundView6 the first color and mboundView9 and
                // mboundView12 the second; a value outside 0–2 gives all three the second.
                mboundView6TextColor = if (viewModelLocationTypeInt1) ViewDataBinding.getColorFromResource(this.mboundView6, 2131099796) else ViewDataBinding.getColorFromResource(this.mboundView6, 2131099799)
                mboundView9TextColor = if (viewModelLocationTypeInt0) ViewDataBinding.getColorFromResource(this.mboundView9, 2131099796) else ViewDataBinding.getColorFromResource(this.mboundView9, 2131099799)
            }
        }
        // The three ivGuide layouts share one listener that tells them apart by view id, and the
        // three route lines likewise share one.
        if ((dirtyFlags and 0x140L) != 0L) {
            ViewBindingAdapters.setOnClickThrottled(this.ivGuide1Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.ivGuide2Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.ivGuide3Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView17, pageStartGuideAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView4, pageChangePointAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.routeLineOne, pageOnClickRouteAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.routeLineThree, pageOnClickRouteAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClickThrottled(this.routeLineTwo, pageOnClickRouteAndroidViewViewOnClickListener)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            // One indicator per type: mboundView10 for 0, mboundView7 for 1 and mboundView13 for
            // 2, so type 2 shows only mboundView13.
            ViewVisibility.setVisible(this.mboundView10, viewModelLocationTypeInt0)
            this.mboundView12.setTextColor(mboundView12TextColor)
            ViewVisibility.setVisible(this.mboundView13, viewModelLocationTypeInt2)
            this.mboundView6.setTextColor(mboundView6TextColor)
            ViewVisibility.setVisible(this.mboundView7, viewModelLocationTypeInt1)
            this.mboundView9.setTextColor(mboundView9TextColor)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            // The text is set only when the start address bit, the view-model bit or the
            // invalidate bit is present.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStartAddress)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEndAddress)
        }
        // Each route line follows its own LiveData, so several lines can be visible at once:
        // isSearchVisible drives routeLineOne, isMapVisible routeLineTwo and isListVisible
        // routeLineThree.
        if ((dirtyFlags and 0x181L) != 0L) {
            ViewVisibility.setVisible(this.routeLineOne, viewModelIsShowLineOne)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            ViewVisibility.setVisible(this.routeLineThree, viewModelIsShowLineThree)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            ViewVisibility.setVisible(this.routeLineTwo, viewModelIsShowLineTwo)
        }
    }

    /**
     * The tapped route line's id decides which of the three flags passed to updateRouteSelection
     * is true, and other ids do nothing. The stored page must be non-null, or the !! throws.
     */
    class OnClickListenerImpl1 : View.OnClickListener{
        private var value: GuideFragment? = null
        override fun onClick(arg0: View){
            val id = arg0.id
            val value = this.value!!

            when(id){
                R.id.route_line_one -> value.updateRouteSelection(true, false, false)
                R.id.route_line_two -> value.updateRouteSelection(false, true, false)
                R.id.route_line_three -> value.updateRouteSelection(false, false, true)
            }
        }
        /**
         * Returns null for a null page, so the binding installs no listener at all rather than one
         * whose click would throw.
         */
        fun setValue(value: GuideFragment?): OnClickListenerImpl1?  {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Flips isSwapped, then puts the station name on the side opposite the fixed "我的位置" text;
     * going from false to true puts the station name in the start field. Requires isSwapped and
     * station to be non-null. Setting the two address LiveData values sets bits 0x2 and 0x4 here,
     * so both texts refresh on the next pass.
     */
    class OnClickListenerImpl2 : View.OnClickListener{
        private var value: GuideFragment? = null
        override fun onClick(arg0: View){
            val value = this.value

            // swap start and end point
            value!!.viewModel.isSwapped.value = !(value.viewModel.isSwapped.value!!)
            if (value.viewModel.isSwapped.value!!) {
                value.viewModel.startAddress.value = value.viewModel.station!!.stationName
                value.viewModel.endAddress.value = "我的位置"
            } else {
                value.viewModel.startAddress.value = "我的位置"
                value.viewModel.endAddress.value = value.viewModel.station!!.stationName
            }
            value.clearRouteOverlays()
            value.calculateRoute()
        }
        fun setValue(value: GuideFragment?): OnClickListenerImpl2?  {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Forwards the tap to navigateBack on the stored page.
     */
    class OnClickListenerImpl3 : View.OnClickListener{
        private var value: GuideFragment? = null
        override fun onClick(arg0: View){
            val value = this.value!!

            value.navigateBack()
        }
        fun setValue(value: GuideFragment?): OnClickListenerImpl3?  {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Does nothing while selectedRouteId is -1. With ads disabled or the user ad-free it runs
     * NaviStartAction directly. Otherwise the navigation is wrapped in SuccessActionWrapper and
     * tied to a rewarded video.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: GuideFragment? = null
        override fun onClick(arg0: View){
            val value = this.value!!

            if (value.selectedRouteId != -1) {
                val activity: FragmentActivity = value.requireActivity()
                // 定义“导航”动作
                val navigateAction = NaviStartAction(value)

                // 广告开启且未去广告时，走激励视频流程
                if (AdConfigUtil.isEnabled() && !AdFreeChecker.isAdFree(activity)) {
                    val rewardedAction = SuccessActionWrapper(navigateAction)
                    if (AdConfigUtil.isEnabled()) {
                        // The boolean ref goes to the show callback, and the timeout and show
                        // callbacks both wrap the same action.
                        val rewardFlag = Ref.BooleanRef()
                        val timeoutCallback = RewardTimeoutCallback(null, rewardedAction)
                        val showCallback = RewardShowCallback(null, rewardFlag, rewardedAction)
                        // If the ad is ready, it is shown in a coroutine on the activity's
                        // lifecycle scope and the click ends here.
                        if (ATRewardVideoAutoAd.isAdReady("YOUR_TOPON_PLACEMENT_ID")) {
                            activity.lifecycleScope.launch(block = ShowRewardAdAction(activity, "YOUR_TOPON_PLACEMENT_ID", showCallback))
                            return
                        }
                        // If the ad is not ready, the show callback is registered as pending for
                        // this activity, a timeout task is started with 10_000L and the timeout
                        // callback, and an observer is added to the activity's lifecycle. The
                        // click then returns without navigating.
                        PendingRewardRegistry.pendingRewards.add(
                            PendingRewardRegistry.PendingRewardEntry(
                                activity,
                                PendingRewardRegistry.PendingRewardCallback(showCallback)
                            )
                        )
                        activity.lifecycleScope.launch(block = RewardAdTimeoutTask(10_000L, timeoutCallback, activity))
                        activity.lifecycle.addObserver(RewardAutoShowObserver(activity))
                        return
                    }
                    // Reached only when the second isEnabled check returns false; the wrapped
                    // action is then invoked with true.
                    rewardedAction.invoke(true)
                    return
                }
                navigateAction.invoke()
            }
        }
        fun setValue(value: GuideFragment?): OnClickListenerImpl?  {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Sets locationType to 0, 1 or 2 according to the tapped layout's id, which this binding picks
     * up as bit 0x20 to redraw colors and indicators. clearRouteOverlays and calculateRoute run
     * even when the id matches none of the three.
     */
    class OnClickListenerImpl4 : View.OnClickListener{
        private var value: GuideFragment? = null
        override fun onClick(arg0: View){
            val id = arg0.id
            val value = this.value!!

            when(id){
                R.id.iv_guide1_layout -> value.viewModel.locationType.value = 0
                R.id.iv_guide2_layout -> value.viewModel.locationType.value = 1
                R.id.iv_guide3_layout -> value.viewModel.locationType.value = 2
            }
            value.clearRouteOverlays()
            value.calculateRoute()
        }
        fun setValue(value: GuideFragment?): OnClickListenerImpl4?  {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        /**
         * The layout has no included layouts, so mapBindings gets null here.
         */
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to os slots 18–24 for mapBindings. R.id.map_view goes to slot 18, which is
         * cast to MapView for the base class, and the other six ids fill the TextView slots 19–24.
         */
        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init{
                sViewsWithIds!!.put(R.id.map_view, 18)
                sViewsWithIds.put(2131297864, 19)
                sViewsWithIds.put(2131297863, 20)
                sViewsWithIds.put(2131297870, 21)
                sViewsWithIds.put(2131297869, 22)
                sViewsWithIds.put(2131297867, 23)
                sViewsWithIds.put(2131297866, 24)
        }
    }
}
