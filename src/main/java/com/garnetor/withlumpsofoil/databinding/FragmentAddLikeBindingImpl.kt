/*
 * Connects an add-or-edit form, backed by AddLikeVM and AddLikeFragment, to its views: nine
 * EditTexts, a back image, a toggle frame and a save text. Each observed LiveData has a slot
 * number and a bit in the mDirtyFlags mask. onFieldChange sets that bit when the LiveData changes,
 * and executeBindings reads and clears the mask, then rewrites only the views whose bits are set.
 * Typing flows the other way: the InverseBindingListener objects write each edit back into the
 * matching LiveData. The three click listeners reach the fragment, and the save listener checks
 * the form before it either updates an existing LikeBean or inserts a new one.
 */
package com.garnetor.withlumpsofoil.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.tools.AddLikeFragment
import com.garnetor.withlumpsofoil.module.tools.AddLikeSuccessAction
import com.garnetor.withlumpsofoil.module.tools.ModifyLikeSuccessAction
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import message.MessageHelper
import bindingadapters.BindingAdapters
import viewadapters.ViewBindingAdapters
import entity.LikeBean

/**
 * Receives the views array that mapBindings fills: slots 0 to 12 hold the views that carry binding
 * expressions, and slots 13 and 14 hold the two RecyclerViews, which the superclass keeps as plain
 * references.
 */
open class FragmentAddLikeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) :
    FragmentAddLikeBinding(bindingComponent, root, 10, bindings[13] as RecyclerView, bindings[14] as RecyclerView) {

    /**
     * Scans the inflated tree once into an array of 15 slots, sized to cover the highest index in
     * sViewsWithIds (14), and hands that array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    /**
     * Cached listener instances are kept across passes, and executeBindings only re-points them at
     * the current fragment rather than allocating new ones.
     */
    private var pageClickNewListener: OnClickListenerImpl1? = null
    private var pageClickSaveListener: OnClickListenerImpl2? = null
    private var pageOnClickBackListener: OnClickListenerImpl? = null

    // view holders
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: QMUIRoundFrameLayout
    private val mboundView11: EditText
    private val mboundView12: TextView
    private val mboundView2: EditText
    private val mboundView3: EditText
    private val mboundView4: EditText
    private val mboundView5: EditText
    private val mboundView6: EditText
    private val mboundView7: EditText
    private val mboundView8: EditText
    private val mboundView9: EditText

    init {
        // Each cast here must agree with the layout: if slot N holds a different widget type,
        // construction fails with a ClassCastException.
        mboundView0 = bindings[0] as LinearLayout
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the tag is free for other use.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as QMUIRoundFrameLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as EditText
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView2 = bindings[2] as EditText
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as EditText
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as EditText
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as EditText
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as EditText
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as EditText
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as EditText
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as EditText
        mboundView9.setTag(null)
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Fires on every text change in mboundView11 and copies the current text into inputPrice. It
     * reads mViewModel at call time, so the watcher installed once keeps working after
     * setViewModel swaps the model.
     */
    private val mboundView11androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.inputPrice.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView11)
            // Without a view model there is nowhere to store the text, so the edit is kept only in
            // the view.
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val inputPrice: MutableLiveData<String>? = viewModel.inputPrice
                if (inputPrice != null) {
                    // viewModel.inputPrice.setValue(textString)
                    inputPrice.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies text edited in mboundView2 into tvNum1, the first of the eight single-cell fields.
     */
    private val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum1.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView2)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum1: MutableLiveData<String>? = viewModel.tvNum1
                if (tvNum1 != null) {
                    // viewModel.tvNum1.setValue(textString)
                    tvNum1.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView3 edits into tvNum2, following the same null checks as the listeners above.
     */
    private val mboundView3androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum2.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView3)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum2: MutableLiveData<String>? = viewModel.tvNum2
                if (tvNum2 != null) {
                    // viewModel.tvNum2.setValue(textString)
                    tvNum2.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView4 edits into tvNum3.
     */
    private val mboundView4androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum3.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView4)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum3: MutableLiveData<String>? = viewModel.tvNum3
                if (tvNum3 != null) {
                    // viewModel.tvNum3.setValue(textString)
                    tvNum3.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView5 edits into tvNum4.
     */
    private val mboundView5androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum4.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView5)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum4: MutableLiveData<String>? = viewModel.tvNum4
                if (tvNum4 != null) {
                    // viewModel.tvNum4.setValue(textString)
                    tvNum4.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView6 edits into tvNum5.
     */
    private val mboundView6androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum5.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView6)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum5: MutableLiveData<String>? = viewModel.tvNum5
                if (tvNum5 != null) {
                    // viewModel.tvNum5.setValue(textString)
                    tvNum5.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView7 edits into tvNum6.
     */
    private val mboundView7androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum6.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView7)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum6: MutableLiveData<String>? = viewModel.tvNum6
                if (tvNum6 != null) {
                    // viewModel.tvNum6.setValue(textString)
                    tvNum6.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView8 edits into tvNum7.
     */
    private val mboundView8androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum7.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView8)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum7: MutableLiveData<String>? = viewModel.tvNum7
                if (tvNum7 != null) {
                    // viewModel.tvNum7.setValue(textString)
                    tvNum7.setValue(textString)
                }
            }
        }
    }
    /**
     * Copies mboundView9 edits into tvNum8, the cell that the save check requires only when isNew
     * is true.
     */
    private val mboundView9androidTextAttrChanged = object : InverseBindingListener {
        public override fun onChange() {
            // Inverse of viewModel.tvNum8.getValue()
            val textString: String = TextViewBindingAdapter.getTextString(mboundView9)
            val viewModel: AddLikeVM? = mViewModel
            if (viewModel != null) {
                val tvNum8: MutableLiveData<String>? = viewModel.tvNum8
                if (tvNum8 != null) {
                    // viewModel.tvNum8.setValue(textString)
                    tvNum8.setValue(textString)
                }
            }
        }
    }
    /**
     * Bit map: 0x1 to 0x200 are the ten LiveData slots, 0x400 is page, 0x800 is viewModel and
     * 0x1000 is a full refresh. Starting at -1 sets every bit, so the first pass treats all views
     * and listeners as stale.
     */
    private var mDirtyFlags: Long = -1


    /**
     * Returns true whenever any bit is still set, that is, when some change has been recorded but
     * executeBindings has not yet run.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the mask with only the full-refresh bit instead of OR-ing it in. Every mask tested
     * in executeBindings includes 0x1000, so this one bit redraws everything and reinstalls the
     * text watchers.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000
        }
        requestRebind()
    }

    /**
     * Routes by variable id: 19 goes to setPage and 24 goes to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false so the caller knows the
     * variable was not accepted.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> {
                setPage(variable as AddLikeFragment?)
            }

            24 -> {
                setViewModel(variable as AddLikeVM?)
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Storing the fragment and setting 0x400 causes only the three click listeners to be rebound
     * on the next pass, because only the 0x1400 checks test that bit.
     */
    override fun setPage(Page: AddLikeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Setting 0x800 passes every LiveData check, since each mask contains it. A new model
     * therefore re-reads all ten LiveData fields and moves each registration onto the new
     * instances.
     */
    override fun setViewModel(ViewModel: AddLikeVM?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration assigned in executeBindings. For
     * example, a change to tvNum1 arrives as slot 9 and sets bit 0x200. Unknown slots return
     * false, so no rebind is requested.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTvNum4(`object` as MutableLiveData<String?>?, fieldId)
            }

            1 -> {
                return onChangeViewModelInputPrice(`object` as MutableLiveData<String?>?, fieldId)
            }

            2 -> {
                return onChangeViewModelTvNum6(`object` as MutableLiveData<String?>?, fieldId)
            }

            3 -> {
                return onChangeViewModelTvNum8(`object` as MutableLiveData<String?>?, fieldId)
            }

            4 -> {
                return onChangeViewModelIsNew(`object` as MutableLiveData<Boolean?>?, fieldId)
            }

            5 -> {
                return onChangeViewModelTvNum2(`object` as MutableLiveData<String?>?, fieldId)
            }

            6 -> {
                return onChangeViewModelTvNum3(`object` as MutableLiveData<String?>?, fieldId)
            }

            7 -> {
                return onChangeViewModelTvNum5(`object` as MutableLiveData<String?>?, fieldId)
            }

            8 -> {
                return onChangeViewModelTvNum7(`object` as MutableLiveData<String?>?, fieldId)
            }

            9 -> {
                return onChangeViewModelTvNum1(`object` as MutableLiveData<String?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only BR._all, which is what a LiveData value change reports, marks the field dirty. Any
     * other fieldId returns false and leaves the mask unchanged. The other onChange methods below
     * follow this pattern and differ only in their bit.
     */
    private fun onChangeViewModelTvNum4(ViewModelTvNum4: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x2, which the 0x1802 checks in executeBindings use to refresh mboundView11.
     */
    private fun onChangeViewModelInputPrice(ViewModelInputPrice: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, which is read back as 0x1804 to refresh mboundView7.
     */
    private fun onChangeViewModelTvNum6(ViewModelTvNum6: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x8, which is read back as 0x1808 to refresh mboundView9.
     */
    private fun onChangeViewModelTvNum8(ViewModelTvNum8: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x10, which drives both the read of isNew and the fill colour of mboundView10.
     */
    private fun onChangeViewModelIsNew(ViewModelIsNew: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x20 for tvNum2 and mboundView3.
     */
    private fun onChangeViewModelTvNum2(ViewModelTvNum2: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x40 for tvNum3 and mboundView4.
     */
    private fun onChangeViewModelTvNum3(ViewModelTvNum3: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x80 for tvNum5 and mboundView6.
     */
    private fun onChangeViewModelTvNum5(ViewModelTvNum5: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x100 for tvNum7 and mboundView8.
     */
    private fun onChangeViewModelTvNum7(ViewModelTvNum7: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x200 for tvNum1 and mboundView2. It is the highest LiveData bit, so 0x3ff covers
     * all ten fields.
     */
    private fun onChangeViewModelTvNum1(ViewModelTvNum1: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200
                }
                return true
            }
        }
        return false
    }

    /**
     * Works in two phases. It first reads values for every dirty group, then writes to the views,
     * and each write is guarded by the same mask as its read so that a view is only touched when
     * its source changed.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // batch finished
            dirtyFlags = mDirtyFlags
            // The mask is cleared while still under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            mDirtyFlags = 0
        }
        var tvNum1: String? = null
        var tvNum2: String? = null
        var tvNum3: String? = null
        var tvNum4: String? = null
        var tvNum5: String? = null
        var tvNum6: String? = null
        var tvNum7: String? = null
        var tvNum8: String? = null
        var inputPrice: String? = null
        var backgroundColorViewModelIsNewBooleanTrueViewModelIsNewBooleanFalse: Int = 0
        var pagePageClickNewandroidAppObjectnull: OnClickListenerImpl1? = null
        var pagePageOnClickBackandroidAppObjectnull: OnClickListenerImpl? = null
        var pagePageClickSaveandroidAppObjectnull: OnClickListenerImpl2? = null
        val page: AddLikeFragment? = this.mPage
        val viewModel: AddLikeVM? = this.mViewModel
        // 0x1400 is full refresh or page changed. If page is null, the three local listeners stay
        // null and the views below receive null handlers.
        if ((dirtyFlags and 0x1400L) != 0L) {
            if (page != null) {
                if (pageOnClickBackListener == null) {
                    pageOnClickBackListener = OnClickListenerImpl()
                }
                // setValue re-targets the cached listener at the current fragment and returns the
                // listener itself, or null when given null.
                pagePageOnClickBackandroidAppObjectnull = pageOnClickBackListener!!.setValue(page)
                if (pageClickNewListener == null) {
                    pageClickNewListener = OnClickListenerImpl1()
                }
                pagePageClickNewandroidAppObjectnull = pageClickNewListener!!.setValue(page)
                if (pageClickSaveListener == null) {
                    pageClickSaveListener = OnClickListenerImpl2()
                }
                pagePageClickSaveandroidAppObjectnull = pageClickSaveListener!!.setValue(page)
            }
        }
        // 0x1bff is full refresh, viewModel or any of the ten LiveData bits. For example, if only
        // tvNum2 changed, the mask is 0x20, and only the 0x1820 group inside runs and rewrites
        // mboundView3.
        if ((dirtyFlags and 0x1bffL) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                // read viewModel.tvNum4
                val viewModelTvNum4: LiveData<String>? = viewModel?.tvNum4
                // Binds slot 0 to this LiveData so that later value changes call onFieldChange(0,
                // …). When viewModel is null, the null LiveData drops any earlier registration.
                updateLiveDataRegistration(0, viewModelTvNum4)
                tvNum4 = viewModelTvNum4?.value
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                // read viewModel.inputPrice
                val viewModelInputPrice: LiveData<String>? = viewModel?.inputPrice
                updateLiveDataRegistration(1, viewModelInputPrice)
                inputPrice = viewModelInputPrice?.value
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                // read viewModel.tvNum6
                val viewModelTvNum6: LiveData<String>? = viewModel?.tvNum6
                updateLiveDataRegistration(2, viewModelTvNum6)
                tvNum6 = viewModelTvNum6?.value
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                // read viewModel.tvNum8
                val viewModelTvNum8: LiveData<String>? = viewModel?.tvNum8
                updateLiveDataRegistration(3, viewModelTvNum8)
                tvNum8 = viewModelTvNum8?.value
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                // read viewModel.isNew
                val viewModelIsNew: LiveData<Boolean>? = viewModel?.isNew
                updateLiveDataRegistration(4, viewModelIsNew)
                // safeUnbox turns a null isNew into false, so a missing value takes the false
                // branch below.
                var viewModelIsNewBooleanTrueViewModelIsNewBooleanFalse: Boolean = ViewDataBinding.safeUnbox(viewModelIsNew?.value)
                if ((dirtyFlags and 0x1810L) != 0L) {
                    if (viewModelIsNewBooleanTrueViewModelIsNewBooleanFalse) {
                        dirtyFlags = dirtyFlags or 0x4000
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000
                    }
                }
                // Picks the first colour string when isNew is true and the second otherwise. The
                // result is applied to mboundView10 further down.
                backgroundColorViewModelIsNewBooleanTrueViewModelIsNewBooleanFalse =
                    Color.parseColor(if (viewModelIsNewBooleanTrueViewModelIsNewBooleanFalse) "#FE8631" else "#FFFFF7EF")
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                // read viewModel.tvNum2
                val viewModelTvNum2: LiveData<String>? = viewModel?.tvNum2
                updateLiveDataRegistration(5, viewModelTvNum2)
                tvNum2 = viewModelTvNum2?.value
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                // read viewModel.tvNum3
                val viewModelTvNum3: LiveData<String>? = viewModel?.tvNum3
                updateLiveDataRegistration(6, viewModelTvNum3)
                tvNum3 = viewModelTvNum3?.value
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                // read viewModel.tvNum5
                val viewModelTvNum5: LiveData<String>? = viewModel?.tvNum5
                updateLiveDataRegistration(7, viewModelTvNum5)
                tvNum5 = viewModelTvNum5?.value
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                // read viewModel.tvNum7
                val viewModelTvNum7: LiveData<String>? = viewModel?.tvNum7
                updateLiveDataRegistration(8, viewModelTvNum7)
                tvNum7 = viewModelTvNum7?.value
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                // read viewModel.tvNum1
                val viewModelTvNum1: LiveData<String>? = viewModel?.tvNum1
                updateLiveDataRegistration(9, viewModelTvNum1)
                tvNum1 = viewModelTvNum1?.value
            }
        }
        // Click handlers are attached through ViewBindingAdapters.setOnClickThrottled: back on
        // mboundView1, toggle on mboundView10 and save on mboundView12.
        if ((dirtyFlags and 0x1400L) != 0L) {
            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, pagePageOnClickBackandroidAppObjectnull)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView10, pagePageClickNewandroidAppObjectnull)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView12, pagePageClickSaveandroidAppObjectnull)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
            // Uses the same 0x1810 mask as the read above, so the colour variable has always been
            // computed before it is applied here.
            BindingAdapters.setFillColor(this.mboundView10, backgroundColorViewModelIsNewBooleanTrueViewModelIsNewBooleanFalse)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            // read viewModel.inputPrice.getValue()
            TextViewBindingAdapter.setText(this.mboundView11, inputPrice)
        }
        // Text watchers are installed only on a full refresh and not on a model swap. They look up
        // mViewModel when they fire, so they never need re-pointing.
        if ((dirtyFlags and 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView11, null, null, null,
                this.mboundView11androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView2, null, null, null,
                this.mboundView2androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView3, null, null, null,
                this.mboundView3androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView4, null, null, null,
                this.mboundView4androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView5, null, null, null,
                this.mboundView5androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView6, null, null, null,
                this.mboundView6androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView7, null, null, null,
                this.mboundView7androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView8, null, null, null,
                this.mboundView8androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mboundView9, null, null, null,
                this.mboundView9androidTextAttrChanged
            )
        }
        // The field cells map in order: mboundView2 to mboundView9 show tvNum1 to tvNum8.
        // TextViewBindingAdapter.setText skips text that is already equal, which keeps the watcher
        // from writing the same value straight back.
        if ((dirtyFlags and 0x1a00L) != 0L) {
            // read viewModel.tvNum1.getValue()
            TextViewBindingAdapter.setText(this.mboundView2, tvNum1)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            // read viewModel.tvNum2.getValue()
            TextViewBindingAdapter.setText(this.mboundView3, tvNum2)
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
            // read viewModel.tvNum3.getValue()
            TextViewBindingAdapter.setText(this.mboundView4, tvNum3)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            // read viewModel.tvNum4.getValue()
            TextViewBindingAdapter.setText(this.mboundView5, tvNum4)
        }
        if ((dirtyFlags and 0x1880L) != 0L) {
            // read viewModel.tvNum5.getValue()
            TextViewBindingAdapter.setText(this.mboundView6, tvNum5)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            // read viewModel.tvNum6.getValue()
            TextViewBindingAdapter.setText(this.mboundView7, tvNum6)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            // read viewModel.tvNum7.getValue()
            TextViewBindingAdapter.setText(this.mboundView8, tvNum7)
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
            // read viewModel.tvNum8.getValue()
            TextViewBindingAdapter.setText(this.mboundView9, tvNum8)
        }
    }

    /**
     * Back-button handler. setValue must have been given a fragment before a click arrives,
     * because onClick dereferences value with !!.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddLikeFragment? = null
        public override fun onClick(view: View?) {
            value!!.navigateBack()
        }

        /**
         * Returning null for a null fragment lets executeBindings pass null to the view, so no
         * handler is attached.
         */
        fun setValue(value: AddLikeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Toggle handler. It flips isNew, which marks bit 0x10 and, on the next pass, recolours
     * mboundView10. isNew must already hold a value, because the !! fails on null.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddLikeFragment? = null
        public override fun onClick(view: View?) {
            val page: AddLikeFragment = value!!
            // For example, a value of false becomes true, and the next executeBindings pass
            // switches mboundView10 to the first colour string.
            page.requireViewModel().isNew.value = !page.requireViewModel().isNew.value!!
        }

        fun setValue(value: AddLikeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Save handler. It checks the form in a fixed order and stops at the first failure with a
     * message: first cells 1 to 7, then cell 8 when isNew is true, then the oil type, then an
     * amount. Only when all checks pass does it update or insert.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: AddLikeFragment? = null
        public override fun onClick(view: View?) {
            val page: AddLikeFragment = value!!
            // Null and empty count the same here, so a cell the user cleared fails exactly like
            // one never filled.
            if (page.requireViewModel().tvNum1.value.isNullOrEmpty()
                || page.requireViewModel().tvNum2.value.isNullOrEmpty()
                || page.requireViewModel().tvNum3.value.isNullOrEmpty()
                || page.requireViewModel().tvNum4.value.isNullOrEmpty()
                || page.requireViewModel().tvNum5.value.isNullOrEmpty()
                || page.requireViewModel().tvNum6.value.isNullOrEmpty()
                || page.requireViewModel().tvNum7.value.isNullOrEmpty()
            ) {
                MessageHelper.showMessage(page, "\u8bf7\u586b\u5199\u5b8c\u6574\u8f66\u724c")
                return
            }
            // the eighth character is only required when isNew is set
            if (page.requireViewModel().isNew.value!! && page.requireViewModel().tvNum8.value.isNullOrEmpty()) {
                MessageHelper.showMessage(page, "\u8bf7\u586b\u5199\u5b8c\u6574\u8f66\u724c")
                return
            }
            if (page.requireViewModel().oilType.value.isNullOrEmpty()) {
                MessageHelper.showMessage(page, "\u8bf7\u9009\u62e9\u5e38\u7528\u6cb9\u54c1")
                return
            }
            // Fails only when both the selected price and the typed inputPrice are null or empty;
            // either one alone is enough to pass.
            if (page.requireViewModel().price.value.isNullOrEmpty() && page.requireViewModel().inputPrice.value.isNullOrEmpty()) {
                MessageHelper.showMessage(page, "\u8bf7\u9009\u62e9\u5e38\u7528\u52a0\u6cb9\u91d1\u989d")
                return
            }
            // Builds the plate from seven cells, or eight when isNew is true, and later joins them
            // with commas. For example, seven cells A, B, C, 1, 2, 3, 4 give "A,B,C,1,2,3,4".
            val list = ArrayList<String>()
            list.add(page.requireViewModel().tvNum1.value!!)
            list.add(page.requireViewModel().tvNum2.value!!)
            list.add(page.requireViewModel().tvNum3.value!!)
            list.add(page.requireViewModel().tvNum4.value!!)
            list.add(page.requireViewModel().tvNum5.value!!)
            list.add(page.requireViewModel().tvNum6.value!!)
            list.add(page.requireViewModel().tvNum7.value!!)
            if (page.requireViewModel().isNew.value!!) {
                list.add(page.requireViewModel().tvNum8.value!!)
            }
            // a typed-in amount takes precedence over the selected one
            val inputPriceValue: String = page.requireViewModel().inputPrice.value!!
            // For example, with inputPrice "" and price "200" the result is "200"; with inputPrice
            // "150" it is "150" whatever price holds.
            val price: String = if (inputPriceValue.isEmpty()) page.requireViewModel().price.value!! else inputPriceValue
            // A non-null likeBean on the model selects the edit path: the existing bean is
            // modified in place and handed to vm.update, and the method returns before the insert
            // path.
            if (page.requireViewModel().likeBean != null) {
                val likeBean: LikeBean = page.requireViewModel().likeBean!!
                likeBean.plateNumber = list.joinToString(",")
                likeBean.oilType = page.requireViewModel().oilType.value!!
                likeBean.price = price
                likeBean.isNew = page.requireViewModel().isNew.value!!
                val vm: AddLikeVM = page.requireViewModel()
                // ModifyLikeSuccessAction(page) is passed along with the bean to AddLikeVM.update.
                vm.update(page.requireViewModel().likeBean!!, ModifyLikeSuccessAction(page))
                return
            }
            val plateNumber: String = list.joinToString(",")
            val oilType: String = page.requireViewModel().oilType.value!!
            val isNew: Boolean = page.requireViewModel().isNew.value!!
            // The new bean gets 0 as its first constructor argument, followed by the joined plate,
            // oil type, price and isNew.
            val newBean = LikeBean(0, plateNumber, oilType, price, isNew)
            val vm: AddLikeVM = page.requireViewModel()
            val addSuccess = AddLikeSuccessAction(page)
            // The insert runs inside the block given to vm.execute, and AddLikeSuccessAction is
            // invoked as a function only from the onSuccess callback.
            vm.execute { vm.likeDao.insert(newBean) }.onSuccess { addSuccess() }
        }

        /**
         * Like the other two listeners, this returns itself only when bound to a non-null
         * fragment.
         */
        fun setValue(value: AddLikeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * With no included layouts, sIncludes stays null.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Views that have ids but no binding expressions are registered here with their slots,
            // so mapBindings places the two RecyclerViews at slots 13 and 14 for the superclass.
            sViewsWithIds.put(R.id.recyclerView_new, 13)
            sViewsWithIds.put(R.id.recyclerView_common, 14)
        }
    }
}
