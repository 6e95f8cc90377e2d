/*
 * Binds one flag tile. A DialogBean's title, its icon resource and its observable selectStatus
 * feed a FrameLayout that holds a rounded QMUI frame, an image and a text view. Setting the bean
 * or a selectStatus change only ORs bits into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, recolors the frame on any change, and reloads the icon and title
 * only for a new bean or a full refresh.
 */
package com.garnetor.withlumpsofoil.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bumptech.glide.Glide
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

import bindingadapters.BindingAdapters

/**
 * One observable slot, used for the bean's selectStatus.
 */
class ItemFlagBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemFlagBinding(bindingComponent, root, 1) {
  /**
   * Bits: 0x1 selectStatus changed, 0x2 view model replaced, 0x4 full refresh. invalidateAll in
   * init replaces the starting -1 with 0x4.
   */
  private var mDirtyFlags: Long = -1L
  private val mboundView0: FrameLayout
  private val mboundView1: QMUIRoundFrameLayout
  private val mboundView2: ImageView
  private val mboundView3: TextView

  init {
    mboundView0 = bindings[0] as FrameLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as QMUIRoundFrameLayout
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as ImageView
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as TextView
    mboundView3.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * 4 bound views, matching indices 0 to 3 of the array.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

  public override fun executeBindings() {
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel: DialogBean? = mViewModel
    // 7 covers all three bits, so every pass that has anything pending recomputes the frame
    // colors.
    val checkFlag = dirtyFlags and 7L
    var androidxDatabindingObservableBoolean: ObservableBoolean? = null
    var viewModelTitle: String? = null
    var fillColor: Int = 0
    val strokeColor: Int
    val viewModelResId: Int
    if (checkFlag != 0L) {
      // Title and resId are reread only for 0x2 or 0x4. For example, toggling the selection gives
      // 0x1: viewModelResId becomes 0 and viewModelTitle null, but the icon and title block is
      // skipped too.
      if (((dirtyFlags and 6L) != 0L) && (viewModel != null)) {
        viewModelTitle = viewModel.title
        viewModelResId = viewModel.resId
      } else {
        viewModelTitle = null
        viewModelResId = 0
      }
      if (viewModel != null) {
        androidxDatabindingObservableBoolean = viewModel.selectStatus
      }
      // Registering slot 0 again each pass moves the listener to the current bean's flag; a null
      // bean leaves isSelect false.
      updateRegistration(0, androidxDatabindingObservableBoolean)
      var isSelect = false
      if (androidxDatabindingObservableBoolean != null) {
        isSelect = androidxDatabindingObservableBoolean.get()
      }
      if (checkFlag != 0L) {
        if (isSelect) {
          dirtyFlags = dirtyFlags or 16
          dirtyFlags = dirtyFlags or 64
        } else {
          dirtyFlags = dirtyFlags or 8
          dirtyFlags = dirtyFlags or 32
        }
      }
      // Unselected tiles use #FFFFFF for both fill and stroke, so the stroke matches the fill.
      fillColor = Color.parseColor(if (isSelect) "#FFECD8" else "#FFFFFF")
      strokeColor = Color.parseColor(if (isSelect) "#FE8631" else "#FFFFFF")
    } else {
      strokeColor = 0
      viewModelResId = 0
    }
    // Same mask as checkFlag, so fillColor and strokeColor hold computed values here.
    if ((dirtyFlags and 7L) != 0L) {
      BindingAdapters.setFillColor(mboundView1, fillColor)
      BindingAdapters.setStrokeColor(mboundView1, strokeColor)
    }
    if ((dirtyFlags and 6L) != 0L) {

      /* set icon, skipped when no resource is given */
      if (viewModelResId != 0) {
        // A zero resId, which is also what a null bean yields, leaves the previous image in place.
        Glide.with(mboundView2).load(viewModelResId).into(mboundView2)
      }

      /* set title */
      TextViewBindingAdapter.setText(mboundView3, viewModelTitle)
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Overwrites every bit with 0x4, the full-refresh bit.
      mDirtyFlags = 0x4L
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
   * Only id 24, the view model, is accepted; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (24 == variableId) {
      setViewModel(variable as DialogBean?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x2 makes the next pass reread the title, icon and selection.
   */
  override fun setViewModel(viewModel: DialogBean?) {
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
        return onChangeViewModelSelectStatus(`object` as ObservableBoolean?, fieldId)
      }
    }
    return false
  }

  /**
   * Field id 0 is how ObservableBoolean reports a value change. It sets 0x1 and returns true so
   * that a rebind is scheduled.
   */
  private fun onChangeViewModelSelectStatus(viewModelSelectStatus: ObservableBoolean?, fieldId: Int): Boolean {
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
