/*
 * Binds the guide pager screen to a GuideInFragment. setPage stores the fragment and sets a bit in
 * mDirtyFlags, which is guarded by a lock. The next executeBindings pass then points a cached
 * OnClickListenerImpl at the fragment and attaches it to the next button. Bit 0x1 means the page
 * changed and 0x2 means a full refresh. A click advances the pager by one item, or on the last
 * item opens HomeTabActivity and finishes the host activity.
 */
package com.garnetor.withlumpsofoil.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.PageStarter
import com.garnetor.withlumpsofoil.module.home_tab.HomeTabActivity
import com.garnetor.withlumpsofoil.module.splash.guide.GuideInFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import viewadapters.ViewBindingAdapters

/**
 * os holds the views found by mapBindings in slot order: slot 0 is the root frame, slot 1 the next
 * button and slot 2 the pager; the superclass receives slots 1 and 2.
 */
class FragmentGuideInBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentGuideInBinding(component, view, 0, os[1] as QMUIRoundButton, os[2] as QMUIViewPager) {
    /**
     * Starts with every bit set; the init block then replaces it with 0x2 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0 = os[0] as FrameLayout
    private var mPageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds))

    override fun setPage(page: GuideInFragment?) {
        mPage = page
        synchronized(this) {
            // OR-ing keeps a queued full-refresh bit, so a pending 0x2 survives a page change.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; 0x2 alone already hits the 0x3 mask in executeBindings,
            // so dropping the page bit loses nothing.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 19 is the only variable id this binding accepts; any other id returns false, so the
            // caller learns the variable was not taken.
            19 -> {
                setPage(variable as GuideInFragment?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under one lock means a setPage arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        val page = mPage
        // 0x3 covers the page bit and the refresh bit: after setPage on an idle binding dirtyFlags
        // is 0x1, and 0x1 and 0x3 is 0x1, so the listener is retargeted.
        if (dirtyFlags and 0x3L != 0L) {
            if (page != null) {
                // One listener instance is cached and reused across passes, with only its target
                // fragment replaced; with a null page the local stays null and null reaches the
                // adapter.
                pageOnClickNextAndroidViewViewOnClickListener = mPageOnClickNextAndroidViewViewOnClickListener
                if (pageOnClickNextAndroidViewViewOnClickListener == null) {
                    pageOnClickNextAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickNextAndroidViewViewOnClickListener = pageOnClickNextAndroidViewViewOnClickListener
                }
                pageOnClickNextAndroidViewViewOnClickListener =
                    pageOnClickNextAndroidViewViewOnClickListener.setValue(page)
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapters.setOnClickThrottled(btnNext, pageOnClickNextAndroidViewViewOnClickListener)
        }
    }
    class OnClickListenerImpl: View.OnClickListener{
        private var value: GuideInFragment? = null

        override fun onClick(arg0: View?) {
            value!!.let{
                val binding = (it.binding as FragmentGuideInBinding)
                val viewPager = binding.viewPager
                // With three pages, item 2 is the last, so a click there starts HomeTabActivity
                // and finishes the activity, while items 0 and 1 move one step forward.
                val isLastPage = viewPager.currentItem == (it.pages.size-1)
                if (isLastPage) {
                    val activity: FragmentActivity = it.requireActivity()
                    val starter = PageStarter.from(activity)
                    starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    starter.startActivity(HomeTabActivity::class.java, null)
                    it.requireActivity().finish()
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }

        /**
         * Returns null for a null fragment so executeBindings passes no listener to the button;
         * onClick relies on value being non-null.
         */
        fun setValue(value: GuideInFragment?): FragmentGuideInBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }
    companion object {

        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Maps one layout view id to slot 2 of the mapped array, the pager.
            sViewsWithIds.put(2131298130, 2)
        }
    }

    init {
        btnNext.setTag(null)
        mboundView0.setTag(null)
        setRootTag(view)
        // Runs after the tags and root tag are set, so the full-refresh pass it requests sees
        // finished views.
        invalidateAll()
    }

}
