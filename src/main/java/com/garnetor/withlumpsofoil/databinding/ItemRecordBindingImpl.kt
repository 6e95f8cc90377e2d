/*
 * Binds one record row from a RecordBean. The bean's type picks an icon resource and a label, its
 * price is shown with a prefix, and its time goes to the last text view. The bean has no
 * observable fields, so only setViewModel and invalidateAll mark the binding dirty.
 * executeBindings then rewrites every view whenever any bit is pending.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bumptech.glide.Glide

import entity.RecordBean

/**
 * 0 observable slots, so nothing is ever registered for onFieldChange to report.
 */
class ItemRecordBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemRecordBinding(bindingComponent, view, 0) {
  /**
   * Bits: 0x1 view model replaced, 0x2 full refresh. invalidateAll in init replaces the starting
   * -1 with 0x2.
   */
  private var mDirtyFlags: Long = -1L
  private val mboundView0: FrameLayout
  private val mboundView1: ImageView
  private val mboundView2: TextView
  private val mboundView3: TextView
  private val mboundView4: TextView

  init {
    mboundView0 = bindings[0] as FrameLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as ImageView
    mboundView1.setTag(null)
    mboundView2 = bindings[2] as TextView
    mboundView2.setTag(null)
    mboundView3 = bindings[3] as TextView
    mboundView3.setTag(null)
    mboundView4 = bindings[4] as TextView
    mboundView4.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * 5 bound views, indices 0 to 4 of the array.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds))

  public override fun executeBindings() {
    val dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel: RecordBean? = mViewModel
    // Both bits lead to the same full rewrite; this binding has no partial update.
    val checkFlag = dirtyFlags and 3L
    var viewModelAmount: String? = null
    val viewModelAddress: String?
    val viewModelType: Int
    if (checkFlag != 0L) {
      if (viewModel != null) {
        // viewModelAddress holds the bean's time and is shown in mboundView4.
        viewModelAddress = viewModel.time
        viewModelType = viewModel.type
        viewModelAmount = viewModel.price
      } else {
        viewModelType = 0
        viewModelAddress = null
      }
      // The minus sign and escaped character are prepended even when the bean is null.
      viewModelAmount = "-\u00a5" + viewModelAmount
    } else {
      viewModelType = 0
      viewModelAddress = null
    }
    // Type 1, the 0 from a null bean and any unlisted type fall to the else icon; types 2 to 7
    // each load the resource id on their branch. For example, type 4 takes its own branch and type
    // 9 takes the else branch.
    if (checkFlag != 0L) {

      /* set logo icon by record type */
      val iconRes: Int = when (viewModelType) {
        2 -> 2131231106
        3 -> 2131231107
        4 -> 2131231108
        5 -> 2131231109
        6 -> 2131231110
        7 -> 2131231111
        else -> 2131231105
      }
      // Glide reloads the icon on every pass, because this block runs whenever any bit is set.
      Glide.with(mboundView1).load(iconRes).into(mboundView1)

      /* set name by record type */
      val typeName: String = when (viewModelType) {
        1 -> "\u52a0\u6cb9"
        2 -> "\u516c\u4ea4"
        3 -> "\u5730\u94c1"
        4 -> "\u706b\u8f66"
        5 -> "\u98de\u673a"
        6 -> "\u51fa\u79df"
        7 -> "\u5355\u8f66"
        else -> ""
      }
      // Types 1 to 7 each have a label, and every other value gives an empty string, which clears
      // the view.
      mboundView2.setText(typeName)
      TextViewBindingAdapter.setText(mboundView3, viewModelAmount)
      TextViewBindingAdapter.setText(mboundView4, viewModelAddress)
    }
  }

  /**
   * Overwrites every bit with 0x2, the full-refresh bit.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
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
   * Only id 24, the view model, is accepted; any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (24 == variableId) {
      setViewModel(variable as RecordBean?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x1 triggers the same full rewrite as a refresh on the next pass.
   */
  override fun setViewModel(viewModel: RecordBean?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }

  /**
   * Always false, since this binding registers no observables.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray? = null
  }
}
