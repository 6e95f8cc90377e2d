/*
 * Binds the like list screen to a LikeFragment. setPage sets bit 0x1 and invalidateAll sets 0x2,
 * and executeBindings acts on either bit by pointing two cached listeners at the fragment and
 * attaching them to the two image views. The first image view calls navigateBack on the fragment.
 * The second starts AddLikeFragment through LikeStarter with the fragment and a null argument. The
 * frame layout and the list go only to the superclass and get no bindings here.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.module.tools.AddLikeFragment
import com.garnetor.withlumpsofoil.module.tools.LikeFragment
import viewadapters.ViewBindingAdapters

/**
 * Slots 3 and 4 of os come from sViewsWithIds, and slots 0 to 2 are the root frame and the two
 * clickable image views.
 */
class FragmentLikeBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentLikeBinding(component, view, 0, os[3] as FrameLayout, os[4] as RecyclerView) {
    private var mDirtyFlags: Long = -1

    private val mboundView0 = os[0] as FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView

    /**
     * Both listener fields start null, are filled on the first pass that has a page, and are then
     * reused with only their target swapped.
     */
    private var mPageClickAddAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    override fun setPage(variable: LikeFragment?) {
        mPage = variable
        synchronized(this) {
            // OR-ing keeps a queued full-refresh bit; either bit hits the 0x3 mask in
            // executeBindings.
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
            // Assigns instead of OR-ing, since 0x2 alone already hits every mask used here.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> {
                setPage(variable as LikeFragment?)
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
        synchronized(this) {
            // Copying and clearing under one lock lets a setPage made mid-pass set a fresh bit and
            // cause another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageClickAddAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val page = mPage
        // Both listeners are created and retargeted together, so the two views get either both
        // listeners or, with no page, null for both.
        if (dirtyFlags and 0x3L != 0L) {
            if (page != null) {
                pageClickAddAndroidViewViewOnClickListener = mPageClickAddAndroidViewViewOnClickListener
                if (pageClickAddAndroidViewViewOnClickListener == null) {
                    pageClickAddAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageClickAddAndroidViewViewOnClickListener = pageClickAddAndroidViewViewOnClickListener
                }
                pageClickAddAndroidViewViewOnClickListener = pageClickAddAndroidViewViewOnClickListener.setValue(page)
                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The listeners cross over: mboundView1 gets the back listener, OnClickListenerImpl1,
            // and mboundView2 gets the add listener, OnClickListenerImpl.
            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
            ViewBindingAdapters.setOnClickThrottled(this.mboundView2, pageClickAddAndroidViewViewOnClickListener);
        }
    }
    class OnClickListenerImpl: View.OnClickListener{
        private var value: LikeFragment? = null

        override fun onClick(arg0: View?) {
            // Relies on setValue having stored a non-null fragment; null is passed as
            // LikeStarter.start's second argument.
            AddLikeFragment.LikeStarter.start(value!!, null)
        }

        /**
         * Returns null for a null fragment so executeBindings can hand null straight to the view.
         */
        fun setValue(value: LikeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

    }
    class OnClickListenerImpl1: View.OnClickListener{
        private var value: LikeFragment? = null

        override fun onClick(arg0: View?) {
            // Relies on setValue having stored a non-null fragment before the click.
            value!!.navigateBack()
        }

        fun setValue(value: LikeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

    }
    companion object {

        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Slots 3 and 4 of the mapped array receive the views with these ids: the frame layout
            // and the list.
            sViewsWithIds.put(2131296628, 3)
            sViewsWithIds.put(2131297839, 4)
        }
    }

    init {
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as ImageView
        mboundView2.setTag(null)
        setRootTag(view)
        // mboundView1 and mboundView2 are assigned before this call, so the pass it requests can
        // read them.
        invalidateAll()
    }

}
