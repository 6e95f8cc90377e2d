/*
 * Binds an image resource id and a title string to an item layout made of a LinearLayout holding
 * an ImageView and a TextView. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes those bits and pushes only the changed values into the views. Bit 1
 * marks the image, bit 2 the title and bit 4 a full refresh, and mDirtyFlags is read and written
 * only under the object's lock.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class MineItemBindingImpl : MineItemBinding {
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 4 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    constructor(component: DataBindingComponent?, views: Array<View?>) : this(component, views, mapBindings(component, views, 3, sIncludes, sViewsWithIds))

    private constructor(
        component: DataBindingComponent?,
        views: Array<View?>,
        os: Array<Any?>
    ) : super(component, views[0], 0) {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        setRootTag(views as Array<View>)
        // Marks everything dirty, so the first executeBindings fills both views even if no
        // variable was ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 4 is inside both masks in executeBindings, so this bit
            // alone refreshes both views.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0L)
        }
    }

    /**
     * Ids 7 and 21 match the ids the setters pass to notifyPropertyChanged; any other id returns
     * false, telling the caller the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setImgRs(variable as Int?)
        } else if (21 == variableId) {
            setTitle(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setImgRs(ImgRs: Int?) {
        this.mImgRs = ImgRs
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        val _imgRs: Int?
        val _title: String?
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        _imgRs = mImgRs
        _title = mTitle
        // Example: after setTitle alone the flags are 2; 2 and 5 is 0, so the image is skipped,
        // while 2 and 6 is 2, so the text is updated.
        if ((dirtyFlags and 0x5L) != 0L) {
            // safeUnbox turns a null id into 0.
            mboundView1.setBackgroundResource(ViewDataBinding.safeUnbox(_imgRs))
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, _title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
