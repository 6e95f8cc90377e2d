/*
 * Binds the home page layout to a HomePageFragment and a HomePageViewModel. The setters, the
 * city-name LiveData observer and invalidateAll each set their own bit in mDirtyFlags: 0x2 for the
 * page, 0x4 for the view model, 0x1 for a city-name change and 0x8 for a full refresh.
 * executeBindings takes and clears those bits under a lock and updates only the views whose mask
 * they hit. The first text view shows the city name and, on click, asks for location permission
 * through a cached OnClickListenerImpl. Six more views get fixed ClickCallbackHandler listeners
 * that route by source id into _internalCallbackOnClick, which calls into the fragment.
 */
package com.garnetor.withlumpsofoil.databinding

import clickcallback.ClickCallbackHandler
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.module.home.HomePageFragment
import com.garnetor.withlumpsofoil.module.home.NoOpUnitAction
import com.garnetor.withlumpsofoil.module.home.StartLocationAction
import com.garnetor.withlumpsofoil.module.home.vm.HomePageViewModel
import com.garnetor.withlumpsofoil.util.DialogUtils
import viewadapters.ViewBindingAdapters

/**
 * Slot 8 of os is the list handed to the superclass, and slots 0 to 7 are the root layout and
 * seven text views; the 1 matches the single observed slot 0 registered in executeBindings.
 */
class FragmentHomePageBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentHomePageBinding(component, view, 1, os[8] as RecyclerView),
    ClickCallbackHandler.ClickCallback {
    /**
     * Starts with every bit set; the init block replaces it with 0x8 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = os[0] as LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds))

    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) {
            // Bit 0x2 falls only in masks 0xA, so a new page rebuilds the location listener but
            // leaves the city text alone.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    override fun setViewModel(homePageViewModel: HomePageViewModel?) {
        mViewModel = homePageViewModel
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xD, so a new view model re-registers and re-reads the
            // city name without touching any click listener.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 lies in every mask (0xA, 0xD and 0x8), so this bit alone forces every block of
            // executeBindings, including the one-time callback wiring.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Id 19 routes to setPage and 24 to setViewModel; other ids return false as not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> {
                setPage(variable as HomePageFragment?)
            }
            24 -> {
                setViewModel(variable as HomePageViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Slot 0 is the city-name LiveData registered in executeBindings; every other slot reports
        // no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelCityName(observable as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Returning true for field id 0 sets bit 0x1, which hits mask 0xD, so the next pass re-reads
     * the city name; other field ids are ignored.
     */
    private fun onChangeViewModelCityName(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under one lock means a change arriving mid-pass sets a fresh bit
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelCityNameGetValue: String? = null
        val page = mPage
        val viewModel = mViewModel

        // 0xA is 0x2 or 0x8: a page change or a full refresh retargets the cached location
        // listener.
        if (dirtyFlags and 0xAL != 0L) {
            if (page != null) {
                pageOnClickLocationAndroidViewViewOnClickListener = mPageClickLocationAndroidViewViewOnClickListener
                if (pageOnClickLocationAndroidViewViewOnClickListener == null) {
                    pageOnClickLocationAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageClickLocationAndroidViewViewOnClickListener = pageOnClickLocationAndroidViewViewOnClickListener
                }
                pageOnClickLocationAndroidViewViewOnClickListener = pageOnClickLocationAndroidViewViewOnClickListener.setValue(page)
            }
        }

        // 0xD is 0x1, 0x4 or 0x8. For example, a city-name update sets 0x1: 0x1 and 0xD is 0x1, so
        // the text is reset, while 0x1 and 0xA is 0, so the listener is kept.
        if (dirtyFlags and 0xDL != 0L) {
            val viewModelCityName: LiveData<String>? = viewModel?.cityName
            // Re-registering on each pass moves the observer to the current view model's LiveData;
            // with no view model null is registered and the text is set to null.
            updateLiveDataRegistration(0, viewModelCityName)

            viewModelCityNameGetValue = viewModelCityName?.value
        }
        if (dirtyFlags and 0xDL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelCityNameGetValue)
        }
        if (dirtyFlags and 0xAL != 0L) {
            ViewBindingAdapters.setOnClickThrottled(mboundView1, pageOnClickLocationAndroidViewViewOnClickListener);
        }
        // These six listeners are built once in init and depend on neither page nor view model, so
        // only a full refresh reattaches them.
        if (dirtyFlags and 0x8L != 0L) {
            // mboundView2 through mboundView7 carry source ids 1 through 6 in order; for example,
            // mboundView6 reaches case 5 in _internalCallbackOnClick.
            ViewBindingAdapters.setOnClickThrottled(this.mboundView2, mCallback1);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView3, mCallback2);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView4, mCallback3);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView5, mCallback4);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView6, mCallback5);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView7, mCallback6);
        }
    }

    private var mPageClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private val mCallback5: View.OnClickListener

    private val mCallback6: View.OnClickListener

    private val mCallback3: View.OnClickListener

    private val mCallback4: View.OnClickListener

    private val mCallback1: View.OnClickListener

    private val mCallback2: View.OnClickListener
    class OnClickListenerImpl: View.OnClickListener{
        private var value: HomePageFragment? = null

        /**
         * Requires setValue to have stored a fragment; its permissions go to
         * DialogUtils.requestLocationPermission, with NoOpUnitAction and a StartLocationAction
         * built on the fragment as the two actions.
         */
        override fun onClick(arg0: View?) {
            value!!.let{
                val activity: FragmentActivity = it.requireActivity()
                DialogUtils.requestLocationPermission(activity
                    ,it.permissions,
                    NoOpUnitAction,
                    StartLocationAction(it))
            }
        }

        /**
         * Returns null for a null fragment so executeBindings hands no listener to the city text
         * view.
         */
        fun setValue(value: HomePageFragment?): FragmentHomePageBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val page = mPage

        // Cases 1 to 4 pass their source id unchanged to navigateTo; with no page set, every case
        // does nothing.
        when(sourceId) {
            1 -> {
                page?.navigateTo(1)
            }
            2 -> {
                page?.navigateTo(2)
            }
            3 -> {
                page?.navigateTo(3)
            }
            4 -> {
                page?.navigateTo(4)
            }
            5 -> {
                if (page != null) {
                    // The sort type is set before loadNearbyStations so the reload sees the new
                    // value; case 6 does the same with 2.
                    page.requireViewModel().sortType = 1
                    page.loadNearbyStations()
                }
            }
            6 -> {
                if (page != null) {
                    page.requireViewModel().sortType = 2
                    page.loadNearbyStations()
                }
            }

        }

    }

    companion object {
        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Maps one layout view id to slot 8 of the mapped array, the list.
            sViewsWithIds.put(2131297839, 8)
        }
    }

    init {
        mboundView1 = os[1] as TextView
        mboundView2 = os[2] as TextView
        mboundView3 = os[3] as TextView
        mboundView4 = os[4] as TextView
        mboundView5 = os[5] as TextView
        mboundView6 = os[6] as TextView
        mboundView7 = os[7] as TextView

        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);

        setRootTag(view)

        // Each handler's second argument becomes the sourceId that _internalCallbackOnClick
        // switches on.
        mCallback5 = ClickCallbackHandler(this, 5)
        mCallback6 = ClickCallbackHandler(this, 6)
        mCallback3 = ClickCallbackHandler(this, 3)
        mCallback4 = ClickCallbackHandler(this, 4)
        mCallback1 = ClickCallbackHandler(this, 1)
        mCallback2 = ClickCallbackHandler(this, 2)
        
        // Comes after every callback is assigned, so the 0x8 pass it requests never reads an unset
        // listener.
        invalidateAll()
    }
}
