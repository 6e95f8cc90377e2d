/*
 * Connects the add-record layout to its fragment and view model: two image views get throttled
 * click listeners that save a record or navigate back, and an EditText is kept in two-way sync
 * with the view model's inputText LiveData. Setters and LiveData changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views whose bits are set. Bit 0x1 marks an inputText change, 0x2 the
 * page, 0x4 the view model and 0x8 a full invalidation.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.module.tools.AddRecordFragment
import com.garnetor.withlumpsofoil.module.tools.SaveRecordSuccessAction
import com.garnetor.withlumpsofoil.module.tools.vm.AddRecordVM
import utils.DateUtils
import message.MessageHelper
import viewadapters.ViewBindingAdapters
import entity.RecordBean

/**
 * locals holds the views found by mapBindings. Indices 0 to 3 are the root and tagged views, and
 * index 4 is the card view, which the superclass receives as a RecyclerView. The 1 passed up is
 * the number of observed LiveData fields.
 */
class FragmentAddRecordBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, locals: Array<Any?>) :
    FragmentAddRecordBinding(bindingComponent, root, 1, locals[4] as RecyclerView) {
    /**
     * Listener objects are cached across rebinds and only re-pointed at the current page, so a
     * page change does not allocate new listeners.
     */
    private var mPageClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: EditText

    init {
        this.mboundView0 = locals[0] as LinearLayout
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null)
        this.mboundView1 = locals[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = locals[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = locals[3] as EditText
        this.mboundView3.setTag(null)

        setRootTag(root)
        invalidateAll()
    }
    /**
     * Pushes typed text back into the view model, completing the two-way binding that
     * executeBindings starts with setText.
     */
    private val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.inputText.getValue()
            val inputTextGetValue: String? = TextViewBindingAdapter.getTextString(mboundView3)
            // With no view model set, typed text is dropped and lives only in the EditText.
            val viewModel: AddRecordVM? = mViewModel
            if (viewModel != null) {
                // viewModel.inputText != null
                val viewModelInputText: MutableLiveData<String>? = viewModel.inputText
                if (viewModelInputText != null) {
                    // Setting the value notifies the LiveData observer registered as field 0,
                    // which sets bit 0x1 and schedules a rebind of the EditText from this same
                    // value.
                    viewModelInputText.setValue(inputTextGetValue)
                }
            }
        }
    }
    /**
     * -1 has every bit set, so a binding pass that sees this value runs all branches, including
     * attaching the text watcher.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))


    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside the 0xa and 0xd masks and its own check, so a full invalidation
            // still refreshes everything.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // Only the page and view model ids are accepted. Any other id returns false so the caller
        // knows nothing was applied.
        if (19 == variableId) {
            setPage(variable as AddRecordFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as AddRecordVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: AddRecordFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AddRecordVM?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Local field 0 is the inputText LiveData registered in executeBindings. Changes from any
     * other field are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPrice(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelPrice(ViewModelPrice: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Any change notification from the LiveData (fieldId 0) marks the text as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes arriving mid-pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var page: AddRecordFragment? = this.mPage
        var javaLangStringViewModelInputText: String? = null
        var viewModel: AddRecordVM? = this.mViewModel
        var pagePageOnClickBackCommand: OnClickListenerImpl1? = null
        var pagePageClickSaveCommand: OnClickListenerImpl? = null
        var viewModelPrice: MutableLiveData<String>? = null

        // 0xa is the page bit 0x2 or full invalidation 0x8. Example: after setPage alone the flags
        // are 0x2, and 0x2 and 0xa gives 0x2, so the listeners refresh, while 0x2 and 0xd gives 0,
        // so the text is left alone.
        if ((dirtyFlags and 0xaL) != 0L) {

            // With a null page both commands stay null and the views get null listeners.
            if (page != null) {
                // read Page.clickSave
                if (this.mPageClickSaveAndroidViewViewOnClickListener == null) {
                    this.mPageClickSaveAndroidViewViewOnClickListener = OnClickListenerImpl()
                    this.mPageClickSaveAndroidViewViewOnClickListener!!.setValue(page)
                } else {

                    this.mPageClickSaveAndroidViewViewOnClickListener!!.setValue(page)
                }
                pagePageClickSaveCommand = mPageClickSaveAndroidViewViewOnClickListener
                // read Page.onClickBack
                if (this.mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    this.mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    this.mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(page)
                } else {

                    this.mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(page)
                }
                pagePageOnClickBackCommand = mPageOnClickBackAndroidViewViewOnClickListener
            }
        }
        // 0xd covers an inputText change (0x1), a view model change (0x4) and full invalidation
        // (0x8).
        if ((dirtyFlags and 0xdL) != 0L) {

            // read viewModel.inputText
            if (viewModel != null) {
                viewModelPrice = viewModel.inputText
            }
            // Registration swaps the observed LiveData for the current one, or for null when there
            // is no view model.
            updateLiveDataRegistration(0, viewModelPrice)


            if (viewModelPrice != null) {
                // read viewModel.inputText.getValue()
                javaLangStringViewModelInputText = viewModelPrice.getValue()
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {

            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, pagePageOnClickBackCommand)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView2, pagePageClickSaveCommand)
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelInputText)
        }
        if ((dirtyFlags and 0x8L) != 0L) {

            // The watcher object never changes, so it is attached only on a full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
        }
    }

    // Validates the entered price and selected type, then saves a new record
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddRecordFragment? = null
        override fun onClick(arg0: View) {
            // Only attached after executeBindings saw a non-null page, so value has been set by
            // the time a click arrives.
            val page: AddRecordFragment = value!!
            val price: String? = page.requireViewModel().inputText.value
            val message: String
            // Null or empty input takes the first message. The text is not parsed, so any
            // non-empty string counts as a price.
            if (price == null || price.length == 0) {
                message = "\u8bf7\u8f93\u5165\u4ef7\u683c"
            } else {
                if (page.requireViewModel().selectedItem != null) {
                    // Date and time are formatted separately from the current clock into the
                    // record's two text fields.
                    val date = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
                    val time = DateUtils.format(System.currentTimeMillis(), "HH:mm")
                    val dialogBean: DialogBean? = page.requireViewModel().selectedItem
                    val type: Int = dialogBean!!.type
                    // The record is built with id 0, the selected type, and the price kept as the
                    // raw entered string.
                    val recordBean = RecordBean(0, type, date, time, price)
                    val viewModel: AddRecordVM = page.requireViewModel()
                    val success = SaveRecordSuccessAction(page)
                    // The insert runs through viewModel.execute, and the success action fires only
                    // in onSuccess. The return skips showing a message.
                    viewModel.execute { viewModel.recordDao.insert(recordBean) }.onSuccess { success() }
                    return
                }
                // Reached when a price is present but no type is selected.
                message = "\u8bf7\u9009\u62e9\u7c7b\u578b"
            }
            MessageHelper.showMessage(page, message)
        }

        fun setValue(value: AddRecordFragment?): OnClickListenerImpl? {
            this.value = value
            // Returns null for a null page, so no listener is handed out without a target.
            return if ((value == null)) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddRecordFragment? = null
        override fun onClick(arg0: View) {

            // Unlike the save listener, this one has no checks and only calls navigateBack.
            value!!.navigateBack()
        }

        fun setValue(value: AddRecordFragment?): OnClickListenerImpl1? {
            this.value = value
            return if ((value == null)) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the card id to slot 4 of the locals array, the slot the superclass constructor
            // casts to RecyclerView.
            sViewsWithIds.put(R.id.card, 4)
        }

        @JvmStatic
        fun getEditText(binding: FragmentAddRecordBindingImpl): EditText {
            return binding.mboundView3

        }
    }
}
