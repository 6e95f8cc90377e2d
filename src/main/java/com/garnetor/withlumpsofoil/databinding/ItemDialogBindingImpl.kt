/*
 * Binds one selectable dialog row. A DialogBean's title, its observable selectStatus and a click
 * listener are pushed into a rounded QMUI layout and its text view. Setters and the selectStatus
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Selection
 * picks the border, fill and text colors, and a full refresh first installs the rounded background
 * that the color step then casts and recolors.
 */
package com.garnetor.withlumpsofoil.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import bindingadapters.BindingAdapters

/**
 * The last superclass argument, 1, is the number of observable slots; slot 0 watches the view
 * model's selectStatus.
 */
class ItemDialogBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemDialogBinding(bindingComponent, root, 1) {
  /**
   * Starts with every bit set, and init then narrows it to the full-refresh bit 0x8. Bits: 0x1
   * selectStatus changed, 0x2 click listener replaced, 0x4 view model replaced, 0x8 full refresh.
   */
  private var mDirtyFlags: Long = -1L
  /**
   * Row root that receives the background, stroke and click listener; mboundView1 below shows the
   * title and takes the text color.
   */
  private val mboundView0: QMUIRoundLinearLayout
  private val mboundView1: TextView

  init {
    // mapBindings fills bindings in index order; clearing the tags afterwards removes the markers
    // it used to find these views.
    mboundView0 = bindings[0] as QMUIRoundLinearLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as TextView
    mboundView1.setTag(null)
    setRootTag(root)
    // Replaces the starting -1 with 0x8 and schedules the first pass.
    invalidateAll()
  }

  /**
   * 2 is the number of bound views, so the array has slots 0 and 1; there are no includes and no
   * id-only views.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

  public override fun executeBindings() {
    // Taking and clearing the bits in one locked step means a change that arrives during the pass
    // sets fresh bits for another pass instead of being lost.
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val viewModel: DialogBean? = mViewModel
    // 0xd is 0x1|0x4|0x8, so a selection change, a new view model or a full refresh all recompute
    // the colors. For example, a selectStatus toggle gives 0x1: the colors update, while the
    // listener (0xa) and title (0xc) blocks are skipped.
    val checkFlag = dirtyFlags and 0xdL
    var androidxDatabindingObservableBoolean: ObservableBoolean? = null
    var bgColor: String? = null
    val viewModelTitle: String?
    val textColor: String?
    val borderColor: String?
    if (checkFlag != 0L) {
      // The title is read only for 0x4 or 0x8; on a selection-only pass it stays null, but the
      // title block is skipped then as well.
      viewModelTitle = if ((dirtyFlags and 0xcL) != 0L && viewModel != null) viewModel.title else null
      if (viewModel != null) {
        androidxDatabindingObservableBoolean = viewModel.selectStatus
      }
      var isSelect = false
      // Registering slot 0 again on every pass moves the listener to the current bean's
      // ObservableBoolean. With a null bean nothing is watched and isSelect stays false.
      updateRegistration(0, androidxDatabindingObservableBoolean)
      if (androidxDatabindingObservableBoolean != null) {
        isSelect = androidxDatabindingObservableBoolean.get()
      }
      if (checkFlag != 0L) {
        if (isSelect) {
          dirtyFlags = dirtyFlags or 0x20L or 0x80L or 0x200L
        } else {
          dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x100L
        }
      }
      // A null bean or status falls through to the unselected colors.
      borderColor = if (isSelect) "#FFC300" else "#F2F2F2"
      textColor = if (isSelect) "#FFC300" else "#666666"
      bgColor = if (isSelect) "#1AFFC300" else "#F2F2F2"
    } else {
      borderColor = null
      textColor = null
      viewModelTitle = null
    }
    // Runs only on a full refresh, and before the background is cast to QMUIRoundButtonDrawable below.
    if ((dirtyFlags and 8L) != 0L) {
      BindingAdapters.applyRoundBackground(mboundView0)
    }
    // Same mask as checkFlag, so bgColor and borderColor were assigned. The casts assume the
    // background is a QMUIRoundButtonDrawable.
    if ((dirtyFlags and 0xdL) != 0L) {
      /* set background color */
      val bgDrawable = mboundView0.background as QMUIRoundButtonDrawable
      bgDrawable.setColor(ColorStateList.valueOf(Color.parseColor(bgColor)))

      /* set strokeColor, keeping the drawable's current stroke width */
      val strokeDrawable = mboundView0.background as QMUIRoundButtonDrawable
      val strokeColors = ColorStateList.valueOf(Color.parseColor(borderColor))
      val strokeWidth = strokeDrawable.strokeWidth
      strokeDrawable.setStrokeData(strokeWidth, strokeColors)

      /* set textColor */
      if (textColor != null) {
        mboundView1.setTextColor(Color.parseColor(textColor))
      }
    }
    // 0xa is a new listener or a full refresh; the listener field is passed on as it is, including
    // null.
    if ((dirtyFlags and 0xaL) != 0L) {
      mboundView0.setOnClickListener(mOnItemClickListener)
    }
    if ((dirtyFlags and 0xcL) != 0L) {

      /* set title */
      TextViewBindingAdapter.setText(mboundView1, viewModelTitle)
    }
  }

  /**
   * Overwrites every bit with 0x8, which each block in executeBindings treats as a reason to run.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  /**
   * True while any bit waits, because executeBindings is the only place that clears them.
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
   * Id 17 goes to the click listener and id 24 to the view model; any other id is ignored and
   * reported as false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (17 == variableId) {
      setOnItemClickListener(variable as View.OnClickListener?)
    } else if (24 == variableId) {
      setViewModel(variable as DialogBean?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x4 makes the next pass reread the title and selectStatus and reregister the observer.
   */
  override fun setViewModel(viewModel: DialogBean?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(24)
    super.requestRebind()
  }

  /**
   * Sets dirty bit 0x2, so the next pass attaches the listener to the row.
   */
  override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
    mOnItemClickListener = onItemClickListener
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }

  /**
   * Slot 0 is the only slot registered, by updateRegistration in executeBindings.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelSelectStatus(`object` as ObservableBoolean?, fieldId)
      }
    }
    return false
  }

  /**
   * ObservableBoolean reports a value change with field id 0. That case sets 0x1, and returning
   * true lets the library schedule the rebind.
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
