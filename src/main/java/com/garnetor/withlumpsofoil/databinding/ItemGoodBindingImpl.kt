/*
 * Binds one item row from a GoodInfoWrap. Its observable select flag drives the card fill, the
 * stroke and the price text color. Its GoodInfo supplies the name, a formatted price, a
 * struck-through original price and two optional copy texts. Setting the wrapper or toggling
 * select only ORs bits into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, recolors on any pending bit, and rewrites texts and visibility only for a new
 * wrapper or a full refresh.
 */
package com.garnetor.withlumpsofoil.databinding

import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import bindingadapters.ViewVisibility

import bindingadapters.BindingAdapters

/**
 * Slot 0 observes the wrapper's select flag.
 */
class ItemGoodBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemGoodBinding(bindingComponent, root, 1) {
  /**
   * Bits: 0x1 select changed, 0x2 wrapper replaced, 0x4 full refresh. invalidateAll in init leaves
   * 0x4.
   */
  private var mDirtyFlags: Long = -1L
  private val mboundView0: FrameLayout
  /**
   * Card recolored by selection. mboundView3 shows the formatted price, mboundView4 the original
   * price, mboundView5 the bottom copy, and mboundView6 wraps mboundView7, which holds the angle
   * copy.
   */
  private val mboundView1: QMUIRoundLinearLayout
  private val mboundView2: TextView
  private val mboundView3: TextView
  private val mboundView4: TextView
  private val mboundView5: TextView
  private val mboundView6: QMUIRoundLinearLayout
  private val mboundView7: TextView

  init {
    mboundView0 = bindings[0] as FrameLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as QMUIRoundLinearLayout
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as TextView
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as TextView
    mboundView3.setTag(null)
    mboundView4 = bindings[4] as TextView
    mboundView4.setTag(null)
    mboundView5 = bindings[5] as TextView
    mboundView5.setTag(null)
    mboundView6 = bindings[6] as QMUIRoundLinearLayout
    mboundView6.setTag(null)
    mboundView7 = bindings[7] as TextView
    mboundView7.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * 8 bound views, indices 0 to 7 of the array.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

  public override fun executeBindings() {
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel: GoodInfoWrap? = mViewModel
    val checkFlag = dirtyFlags and 7L
    var isSelect = false
    var viewModelGoodInfo: GoodInfo? = null
    var goodInfoOriginalPrice: Any? = null
    var mViewModelGoodInfoBottomCopy: String? = null
    var goodInfoAngleCopy: String? = null
    var viewModelGoodInfoName: String? = null
    var viewModelGoodInfoOriginalPrice: String? = null
    var angleCopyVisible: Boolean = false
    var bottomCopyVisible: Boolean = false
    val s: String?
    val fillColor: Int
    val strokeColor: Int
    val parseColor: Int
    if (checkFlag != 0L) {
      // Registering slot 0 again each pass moves the listener to the current wrapper's flag. With
      // a null wrapper nothing is watched and isSelect stays false.
      val androidxDatabindingObservableBoolean: ObservableBoolean? = if (viewModel != null) viewModel.select else null
      updateRegistration(0, androidxDatabindingObservableBoolean)
      if (androidxDatabindingObservableBoolean != null) {
        isSelect = androidxDatabindingObservableBoolean.get()
      }
      if (checkFlag != 0L) {
        if (isSelect) {
          dirtyFlags = dirtyFlags or 16
          dirtyFlags = dirtyFlags or 64
          dirtyFlags = dirtyFlags or 256
          dirtyFlags = dirtyFlags or 1024
        } else {
          dirtyFlags = dirtyFlags or 8
          dirtyFlags = dirtyFlags or 32
          dirtyFlags = dirtyFlags or 128
          dirtyFlags = dirtyFlags or 512
        }
      }
      // s becomes the price text color. Unselected cards use the same value for fill and stroke,
      // so the stroke matches the fill.
      s = if (isSelect) "#FFFF0000" else "#FF333333"
      fillColor = Color.parseColor(if (isSelect) "#FFFFECDF" else "#FFFFF7ED")
      strokeColor = Color.parseColor(if (isSelect) "#FFE7470B" else "#FFFFF7ED")
      // This color does not depend on selection, but it is reapplied on every pass that has
      // pending bits.
      parseColor = Color.parseColor("#FF848484")
      // GoodInfo fields are read only for 0x2 or 0x4. On a select-only pass (0x1) they stay null,
      // and the text block below is skipped as well.
      if ((dirtyFlags and 6L) != 0L) {
        viewModelGoodInfo = if (viewModel != null) viewModel.goodInfo else null
        if (viewModelGoodInfo != null) {
          goodInfoOriginalPrice = viewModelGoodInfo.originalPrice
          viewModelGoodInfoName = viewModelGoodInfo.name
          goodInfoAngleCopy = viewModelGoodInfo.angleCopy
          mViewModelGoodInfoBottomCopy = viewModelGoodInfo.bottomCopy
        }
        val originalPriceText = "\u00a5" + goodInfoOriginalPrice
        // A null copy yields false, so it counts as non-empty and its view is shown; only an empty
        // string hides it. For example, angleCopy "" gives isAngleCopyEmpty true and
        // angleCopyVisible false.
        val isAngleCopyEmpty = goodInfoAngleCopy?.isEmpty() ?: false
        val isBottomCopyEmpty = mViewModelGoodInfoBottomCopy?.isEmpty() ?: false
        viewModelGoodInfoOriginalPrice = originalPriceText + ""
        angleCopyVisible = !isAngleCopyEmpty
        bottomCopyVisible = !isBottomCopyEmpty
      }
    } else {
      strokeColor = 0
      fillColor = 0
      parseColor = 0
      s = null
    }
    // Same mask as checkFlag, so every color below was computed on this pass.
    if ((dirtyFlags and 7L) != 0L) {
      BindingAdapters.setFillColor(mboundView1, fillColor)
      BindingAdapters.setStrokeColor(mboundView1, strokeColor)
      if (s != null) {
        mboundView3.setTextColor(Color.parseColor(s))
      }
      this.mboundView4.setTextColor(parseColor)
    }
    if ((dirtyFlags and 6L) != 0L) {

      /* set price */
      TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
      // With no GoodInfo the price view keeps its previous text, while the other texts below are
      // set to null.
      if (viewModelGoodInfo != null) {
        mboundView3.setText(StringBuilder("\u00a5")
            .append(AhzyVipViewModel.PriceFormatter.format(viewModelGoodInfo, false)).toString())
      }
      TextViewBindingAdapter.setText(mboundView4, viewModelGoodInfoOriginalPrice)
      TextViewBindingAdapter.setText(mboundView5, mViewModelGoodInfoBottomCopy)
      ViewVisibility.setVisible(mboundView5, bottomCopyVisible)
      ViewVisibility.setVisible(mboundView6, angleCopyVisible)
      TextViewBindingAdapter.setText(mboundView7, goodInfoAngleCopy)
    }
    // Runs on a full refresh, which init triggers. Because the flag is ORed into the view's Paint,
    // later full refreshes leave it unchanged.
    if ((dirtyFlags and 4L) != 0L) {

      /* strike through the original price */
      mboundView4.paint.flags = mboundView4.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
  }

  /**
   * Overwrites every bit with 0x4, the full-refresh bit.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * True while any bit waits for executeBindings, the only place that clears them.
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
   * Only id 24, the wrapper, is accepted; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (24 == variableId) {
      setViewModel(variable as GoodInfoWrap?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x2 makes the next pass reread every GoodInfo text and reregister the select flag.
   */
  override fun setViewModel(viewModel: GoodInfoWrap?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
      }
    }
    return false
  }

  /**
   * Field id 0 is how ObservableBoolean reports a value change. It sets 0x1 and returns true so
   * that a rebind is scheduled.
   */
  private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray? = null
  }
}
