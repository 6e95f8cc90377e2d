/*
 * Binds the record screen layout to a RecordFragment page and a RecordVM view model with the same
 * dirty-bit scheme. Setter calls and changes of the observed dateLive value set bits in
 * mDirtyFlags. executeBindings clears the bits and updates only the affected views. The page
 * supplies two cached click listeners: one navigates back, the other opens AddRecordFragment. The
 * dateLive text is shown in mboundView2.
 */
package com.garnetor.withlumpsofoil.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import viewadapters.ViewBindingAdapters

import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.PageStarter
import com.haibin.calendarview.CalendarView
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.tools.AddRecordFragment
import com.garnetor.withlumpsofoil.module.tools.RecordFragment
import com.garnetor.withlumpsofoil.module.tools.vm.RecordVM

/**
 * mapBindings yields 6 slots. Slots 0 to 3 are the tagged views below, and slots 4 and 5, found by
 * id, go to the superclass. The 1 passed alongside is the single LiveData slot.
 */
@SuppressLint("RestrictedApi")
class FragmentRecordBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  os: Array<Any?>
) : FragmentRecordBinding(bindingComponent, root, 1, os[4] as CalendarView, os[5] as RecyclerView
    ) {
  /**
   * Stays null until the first executeBindings that sees a non-null page.
   */
  private var mPageClickAddAndroidViewViewOnClickListener: OnClickListenerImpl? = null
  private val mboundView0: FrameLayout
  private val mboundView1: ImageView
  private val mboundView2: TextView
  private val mboundView3: TextView
  private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
  /**
   * Bits: 0x1 dateLive, 0x2 page, 0x4 viewModel, 0x8 full refresh; invalidateAll in init replaces
   * the initial -1 with 0x8.
   */
  private var mDirtyFlags: Long = -1
  constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
  /**
   * Tags are cleared after mapping, root is linked to this binding, then a full bind is scheduled.
   */
  init {
    this.mboundView0 = os[0] as FrameLayout
    this.mboundView0.tag = null
    this.mboundView1 = os[1] as ImageView
    this.mboundView1.tag = null
    this.mboundView2 = os[2] as TextView
    this.mboundView2.tag = null
    this.mboundView3 = os[3] as TextView
    this.mboundView3.tag = null
    setRootTag(root)
    invalidateAll()
  }
  /**
   * 0x8 is contained in both masks of executeBindings (0xa and 0xd), so it forces every view
   * update.
   */
  override fun invalidateAll() {
    synchronized(this) {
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

  /**
   * Slot 0 is the dateLive registration made in executeBindings; any other slot returns false.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    localFieldObject: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelDate(localFieldObject as MutableLiveData<String>?, fieldId)
        }
    }
    return false
  }
  /**
   * Only BR._all marks bit 0x1 and reports a rebind.
   */
  private fun onChangeViewModelDate(ViewModelDate: MutableLiveData<String>?, fieldId: Int):
      Boolean {
    when (fieldId) {
        BR._all -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
            return true
        }
    }
    return false
  }

  /**
   * Bit 0x2 feeds the listener mask 0xa; 19 is the id setVariable maps here.
   */
  override fun setPage(Page: RecordFragment?) {
    this.mPage = Page
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(19)
    super.requestRebind()
  }
  /**
   * Bit 0x4 feeds mask 0xd, so a new view model re-registers dateLive and rewrites the date text.
   */
  override fun setViewModel(ViewModel: RecordVM?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (19 == variableId) {
        setPage(variable as RecordFragment?)
    }
    else if (24 == variableId) {
        setViewModel(variable as RecordVM?)
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  /**
   * Flags are snapshotted and cleared under the lock. Example: a dateLive change sets 0x1. Masking
   * with 0xa gives 0, so the listeners stay as bound. Masking with 0xd matches, so slot 0 is
   * re-registered and mboundView2 gets the new text.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val time: MutableLiveData<String>?
    var viewModelDateValue: String? = null
    var androidOnClickPageClickAdd: OnClickListenerImpl? = null
    var androidOnClickPageOnClickBack: OnClickListenerImpl1? = null
    val pagePage = mPage
    val viewModel = mViewModel
    // 0xa combines the page bit 0x2 with the full-refresh bit 0x8.
    val pageDirtyFlags = dirtyFlags and 0xaL
    if (pageDirtyFlags != 0L && pagePage != null) {
        // Cached listeners are reused and pointed at the current page
        var pagePageClickAdd = mPageClickAddAndroidViewViewOnClickListener
        if (pagePageClickAdd == null) {
            pagePageClickAdd = OnClickListenerImpl()
            mPageClickAddAndroidViewViewOnClickListener = pagePageClickAdd
        }
        androidOnClickPageClickAdd = pagePageClickAdd.setValue(pagePage)
        var pagePageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener
        if (pagePageOnClickBack == null) {
            pagePageOnClickBack = OnClickListenerImpl1()
            mPageOnClickBackAndroidViewViewOnClickListener = pagePageOnClickBack
        }
        androidOnClickPageOnClickBack = pagePageOnClickBack.setValue(pagePage)
    }
    // 0xd combines dateLive 0x1, viewModel 0x4 and full refresh 0x8. A null view model unregisters
    // slot 0 and leaves the text value null.
    val viewModelDirtyFlags = dirtyFlags and 0xdL
    if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                time = viewModel.dateLive
            }
        else {
            time = null
        }
        updateLiveDataRegistration(0, time)

        if (time != null) {
            viewModelDateValue = time.value
        }
    }
    if (pageDirtyFlags != 0L) {
            // mboundView1 navigates back; mboundView3 opens the add-record screen.
            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, androidOnClickPageOnClickBack)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView3, androidOnClickPageClickAdd)
    }
    if (viewModelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDateValue)
    }
  }

  /**
   * Add listener: starts AddRecordFragment from the page with a "record" argument set to null.
   * onClick needs a non-null page from setValue.
   */
  public class OnClickListenerImpl : View.OnClickListener {
    private var value: RecordFragment? = null
    fun setValue(value: RecordFragment?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
    override fun onClick(view: View) {
          val value = this.value!!
          val starter = PageStarter.from(value)
          starter.withArgument("record", null)
          starter.startFragment(AddRecordFragment::class.java, null)
    }
  }

  /**
   * Back listener: relies on setValue having received a non-null page before any click.
   */
  public class OnClickListenerImpl1 : View.OnClickListener {
    private var value: RecordFragment? = null
    fun setValue(value: RecordFragment?): OnClickListenerImpl1? {
      this.value = value
      return if (value == null) null else this
    }
    override fun onClick(view: View) {
          val value: BaseFragment = this.value!!
          value.navigateBack()
    }
  }
  /**
   * btn_add_record and rv_list fill slots 4 and 5 of the mapBindings array; there are no included
   * layouts.
   */
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(R.id.btn_add_record, 4)
        sViewsWithIds.put(R.id.rv_list, 5)
    }

  }
}
