/*
 * Binds the order screen layout to an OrderFragment page and an OrderVM view model. A setter call
 * or a LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits, then refreshes only the views whose inputs changed. Three LiveData
 * values of the view model (reducePrice, inputPrice, price) are observed through local field slots
 * 0 to 2. The page supplies click listeners for the back button and for four pay triggers. The
 * price EditText is two-way: typed text flows back into inputPrice through an inverse listener,
 * and inputPrice changes flow back into the EditText.
 */
package com.garnetor.withlumpsofoil.databinding

import android.annotation.SuppressLint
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseFragment
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.home.GuideNavigationAction
import com.garnetor.withlumpsofoil.module.home.OrderFragment
import com.garnetor.withlumpsofoil.module.home.vm.OrderVM
import com.garnetor.withlumpsofoil.util.DialogUtils
import com.garnetor.withlumpsofoil.widget.OrderOilSelectView
import com.garnetor.withlumpsofoil.widget.OrderStationInfoView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import viewadapters.ViewBindingAdapters

/**
 * Views come from an 11-slot array built by mapBindings. Slots 0 to 8 are the bound views held in
 * the fields below. Slots 9 and 10, located through the ids in sViewsWithIds, are handed to the
 * superclass. The 3 passed alongside matches the three LiveData slots that onFieldChange handles.
 */
@SuppressLint("RestrictedApi")
class FragmentOrderBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  os: Array<Any?>
) : FragmentOrderBinding(bindingComponent, root, 3, os[9] as OrderStationInfoView, os[10] as OrderOilSelectView) {
  /**
   * Stays null until the first executeBindings that sees a non-null page.
   */
  private var mPageClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
  private val mboundView0: LinearLayout
  private val mboundView1: ImageView
  /**
   * Price input: its text is set from viewModel.inputPrice, and mboundView2androidTextAttrChanged
   * writes it back there.
   */
  private val mboundView2: EditText

  private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
  private val mboundView3: QMUIRoundLinearLayout
  private val mboundView4: QMUIRoundLinearLayout
  private val mboundView5: QMUIRoundLinearLayout
  private val mboundView6: TextView
  private val mboundView7: TextView
  private val mboundView8: TextView
  /**
   * Bit layout: 0x1 reducePrice, 0x2 inputPrice, 0x4 price, 0x8 page, 0x10 viewModel, 0x20 full
   * refresh. The initial -1 is overwritten with 0x20 by invalidateAll in init.
   */
  private var mDirtyFlags: Long = -1
  /**
   * Public entry point: mapBindings scans root and fills the 11-element array that the private
   * constructor unpacks.
   */
  constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))
  /**
   * Clearing each tag drops the binding marker left on the view after mapping. setRootTag then
   * links root to this binding, and invalidateAll schedules the first full bind.
   */
  init {
    this.mboundView0 = os[0] as LinearLayout
    this.mboundView0.tag = null
    this.mboundView1 = os[1] as ImageView
    this.mboundView1.tag = null
    this.mboundView2 = os[2] as EditText
    this.mboundView2.tag = null
    this.mboundView3 = os[3] as QMUIRoundLinearLayout
    this.mboundView3.tag = null
    this.mboundView4 = os[4] as QMUIRoundLinearLayout
    this.mboundView4.tag = null
    this.mboundView5 = os[5] as QMUIRoundLinearLayout
    this.mboundView5.tag = null
    this.mboundView6 = os[6] as TextView
    this.mboundView6.tag = null
    this.mboundView7 = os[7] as TextView
    this.mboundView7.tag = null
    this.mboundView8 = os[8] as TextView
    this.mboundView8.tag = null
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Attached to mboundView2 only on a full refresh (bit 0x20). If the view model or its inputPrice
   * is null, the edit is dropped. Setting inputPrice fires slot 1, which marks 0x2 and rebinds the
   * EditText.
   */
  private val
      mboundView2androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      // Writes the edited text back into viewModel.inputPrice
      val textViewmboundView2androidTextAttrChanged =
          TextViewBindingAdapter.getTextString(mboundView2)
      val pageViewModelInputPrice: MutableLiveData<String>?
      val pageViewModel = mViewModel
      if (pageViewModel != null) {
        pageViewModelInputPrice = pageViewModel.inputPrice
        if (pageViewModelInputPrice != null) {
          pageViewModelInputPrice.value = textViewmboundView2androidTextAttrChanged
        }
      }
    }
  }
  /**
   * Assigns rather than ORs the flags, because 0x20 alone already selects every branch of
   * executeBindings: every mask there (0x28, 0x31, 0x32, 0x34) contains it.
   */
  override fun invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x20L
      }
    requestRebind()
  }

  /**
   * True from any change until the next executeBindings clears the flags.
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
   * Called by the LiveData observers registered in executeBindings; localFieldId is the slot given
   * to updateLiveDataRegistration (0 reducePrice, 1 inputPrice, 2 price). Unknown slots return
   * false, so no rebind is scheduled.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    localFieldObject: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelReducePrice(localFieldObject as MutableLiveData<String>?, fieldId)
        }
        1 -> {
            return onChangeViewModelInputPrice(localFieldObject as MutableLiveData<String>?, fieldId)
        }
        2 -> {
            return onChangeViewModelPrice(localFieldObject as MutableLiveData<String>?, fieldId)
        }
    }
    return false
  }
  /**
   * Only a whole-object change (BR._all) counts; returning true lets the base class schedule a
   * rebind.
   */
  private fun onChangeViewModelReducePrice(ViewModelReducePrice: MutableLiveData<String>?,
      fieldId: Int): Boolean {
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
  private fun onChangeViewModelInputPrice(ViewModelInputPrice: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    when (fieldId) {
        BR._all -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
            return true
        }
    }
    return false
  }
  private fun onChangeViewModelPrice(ViewModelPrice: MutableLiveData<String>?, fieldId: Int): Boolean
      {
    when (fieldId) {
        BR._all -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
            return true
        }
    }
    return false
  }

  /**
   * Bit 0x8 reaches the listener branch through mask 0x28; 19 is the id setVariable routes to this
   * setter.
   */
  override fun setPage(Page: OrderFragment?) {
    this.mPage = Page
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(19)
    super.requestRebind()
  }
  /**
   * Bit 0x10 appears in masks 0x31, 0x32 and 0x34, so a new view model re-registers all three
   * LiveData slots and rewrites all three texts.
   */
  override fun setViewModel(ViewModel: OrderVM?) {
    this.mViewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }
  /**
   * Returns false for ids other than 19 and 24, telling the caller the variable does not belong to
   * this layout.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (19 == variableId) {
        setPage(variable as OrderFragment?)
    }
    else if (24 == variableId) {
        setViewModel(variable as OrderVM?)
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  /**
   * Flags are copied and cleared under the lock, so a change arriving mid-bind sets a fresh bit
   * for the next pass. Example: after setViewModel alone, dirtyFlags is 0x10. Masking with 0x28
   * gives 0, so the listeners are untouched. Masks 0x31, 0x32 and 0x34 all match, so mboundView7,
   * mboundView2 and mboundView6 are refreshed.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val pagePage = mPage
    val viewModel = mViewModel
    val pageDirtyFlags = dirtyFlags and 0x28L
    var androidOnClickPageClickPay: OnClickListenerImpl? = null
    var androidOnClickPageOnClickBack: OnClickListenerImpl1? = null
    var reducePriceText: String? = null
    var viewModelInputPriceValue: String? = null
    var priceText: String? = null
    // With a null page the listener locals stay null, and those nulls are what the click adapters
    // below receive.
    if (pageDirtyFlags != 0L && pagePage != null) {
        // Cached listeners are reused and pointed at the current page
        var pagePageClickPay = mPageClickPayAndroidViewViewOnClickListener
        if (pagePageClickPay == null) {
            pagePageClickPay = OnClickListenerImpl()
            mPageClickPayAndroidViewViewOnClickListener = pagePageClickPay
        }
        // setValue returns the listener itself whenever the page is non-null.
        androidOnClickPageClickPay = pagePageClickPay.setValue(pagePage)
        var pagePageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener
        if (pagePageOnClickBack == null) {
            pagePageOnClickBack = OnClickListenerImpl1()
            mPageOnClickBackAndroidViewViewOnClickListener = pagePageOnClickBack
        }
        androidOnClickPageOnClickBack = pagePageOnClickBack.setValue(pagePage)
    }
    // 0x37 is the union of the three per-LiveData masks, so the view model is read only when at
    // least one text may change.
    if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelReducePrice: MutableLiveData<String>?
                if (viewModel != null) {
                    viewModelReducePrice = viewModel.reducePrice
                }
                else {
                    viewModelReducePrice = null
                }
                // Registering a different LiveData under the same slot replaces the previous
                // observer, and null removes it. onFieldChange(0, ...) therefore tracks whichever
                // reducePrice the view model holds now.
                updateLiveDataRegistration(0, viewModelReducePrice)

                // The current value is appended to a fixed prefix and shown in mboundView7.
                reducePriceText = "\u5df2\u4f18\u60e0" + (if (viewModelReducePrice != null) viewModelReducePrice.value else null)
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val viewModelInputPrice: MutableLiveData<String>?
                if (viewModel != null) {
                    viewModelInputPrice = viewModel.inputPrice
                }
                else {
                    viewModelInputPrice = null
                }
                // Slot 1 is the one whose changes mark bit 0x2 and re-run the EditText update.
                updateLiveDataRegistration(1, viewModelInputPrice)

                if (viewModelInputPrice != null) {
                    viewModelInputPriceValue = viewModelInputPrice.value
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val viewModelPrice: MutableLiveData<String>?
                if (viewModel != null) {
                    viewModelPrice = viewModel.price
                }
                else {
                    viewModelPrice = null
                }
                updateLiveDataRegistration(2, viewModelPrice)

                // A fixed prefix followed by the current price becomes the text of mboundView6.
                priceText = "\u00a5" + (if (viewModelPrice != null) viewModelPrice.value else null)
            }
    }
    if (pageDirtyFlags != 0L) {
            // mboundView1 gets the back listener; mboundView3, 4, 5 and 8 all share the single pay
            // listener.
            ViewBindingAdapters.setOnClickThrottled(this.mboundView1, androidOnClickPageOnClickBack)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView3, androidOnClickPageClickPay)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView4, androidOnClickPageClickPay)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView5, androidOnClickPageClickPay)
            ViewBindingAdapters.setOnClickThrottled(this.mboundView8, androidOnClickPageClickPay)
    }
    if ((dirtyFlags and 0x32L) != 0L) {
            // After a user edit this writes the same text back. TextViewBindingAdapter.setText
            // leaves the view alone when the content is unchanged, which keeps the two-way binding
            // from rewriting the field on every keystroke.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInputPriceValue)
    }
    if ((dirtyFlags and 0x20L) != 0L) {
            // Gated on 0x20, so the watcher is installed on a full refresh rather than on every
            // price change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (null as TextViewBindingAdapter.BeforeTextChanged?)
                                                                                , (null as TextViewBindingAdapter.OnTextChanged?), (null as TextViewBindingAdapter.AfterTextChanged?), mboundView2androidTextAttrChanged)
    }
    if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, priceText)
    }
    if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, reducePriceText)
    }
  }

  /**
   * Back listener: onClick needs a non-null page from setValue and calls navigateBack on it as a
   * BaseFragment.
   */
  public class OnClickListenerImpl1 : View.OnClickListener {
    private var value: OrderFragment? = null
    fun setValue(value: OrderFragment?): OnClickListenerImpl1? {
      this.value = value
      return if (value == null) null else this
    }
    override fun onClick(view: View) {
          val value: BaseFragment = this.value!!
          value.navigateBack()
    }
  }

  /**
   * Pay listener: shows a confirm dialog on the page's activity with two fixed texts and a
   * GuideNavigationAction built from the page. requireActivity throws if the fragment is not
   * attached.
   */
  public class OnClickListenerImpl : View.OnClickListener {
    private var value: OrderFragment? = null
    fun setValue(value: OrderFragment?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
    override fun onClick(view: View) {
          val value = this.value!!
          val activity: FragmentActivity = value.requireActivity()
          DialogUtils.showConfirmDialog(activity, "\u652f\u4ed8\u63d0\u793a",
                  "\u8bf7\u524d\u5f80\u9009\u62e9\u7684\u52a0\u6cb9\u7ad9\u8fdb\u884c\u652f\u4ed8", GuideNavigationAction(value))
    }
  }
  /**
   * No included layouts. sViewsWithIds sends the two id-located views to slots 9 and 10 of the
   * mapBindings array.
   */
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
        sViewsWithIds.put(R.id.select_oil_station, 9)
        sViewsWithIds.put(R.id.order_select_view, 10)
    }

  }
}
