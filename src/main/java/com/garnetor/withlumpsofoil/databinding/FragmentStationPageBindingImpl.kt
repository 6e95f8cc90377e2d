/*
 * Binds the station page layout to a StationPageFragment and a StationVM. The keyword EditText
 * mirrors the view model's keyWords LiveData in both directions. The location icon and the round
 * button get throttled click listeners that call back into the page, and the map view is only
 * looked up, not bound. Setters and change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits under the same lock and redoes only
 * the work whose mask they hit. Bit 1 is keyWords, 2 the page, 4 the view model and 8 a full
 * invalidation.
 */
package com.garnetor.withlumpsofoil.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import viewadapters.ViewBindingAdapters
import com.amap.api.maps.MapView
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.station.NoOpAction
import com.garnetor.withlumpsofoil.module.station.StartLocateAction
import com.garnetor.withlumpsofoil.module.station.StationPageFragment
import com.garnetor.withlumpsofoil.module.station.vm.StationVM
import com.garnetor.withlumpsofoil.util.DialogUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import message.MessageHelper

/**
 * Passes 1 as the count of observed local fields, because keyWords uses slot 0. Slots 1, 3 and 4
 * of the mapped view array become the EditText, the location ImageView and the MapView.
 */
class FragmentStationPageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentStationPageBinding(
    bindingComponent,
    root,
    1,
    bindings[1] as EditText,
    bindings[3] as ImageView,
    bindings[4] as MapView
) {
    /**
     * mapBindings walks the root into a 5-slot array: tagged views fill slots 0 to 3 and the view
     * listed in sViewsWithIds fills slot 4, which is why the private constructor can cast by
     * index.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds
        )
    )

    // Two-way binding: writes the edited text back into the view model's keywords
    private val etKeywordandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs when the EditText text changes once executeBindings has installed the watcher; with
        // no view model or no keyWords LiveData the edit is dropped. Setting keyWords.value
        // notifies the observer registered in slot 0, which sets bit 1.
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(etKeyword)
            val viewModel: StationVM? = mViewModel
            if (viewModel != null) {
                val keyWords = viewModel.keyWords
                if (keyWords != null) {
                    keyWords.value = textString
                }
            }
        }
    }
    /**
     * Starts with every bit set; the init block narrows it to 8 through invalidateAll, and 8 still
     * hits every mask in executeBindings.
     */
    private var mDirtyFlags: Long = -1L

    @NonNull
    private val mboundView0: LinearLayout

    @NonNull
    private val mboundView2: QMUIRoundButton
    /**
     * Created once in executeBindings and reused on later passes; each pass only repoints the page
     * they call into.
     */
    private var mPageClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * setTag(null) clears the layout tags that mapBindings used to find the views. invalidateAll
     * comes last so the first pass sees every view field assigned.
     */
    init {
        etKeyword.setTag(null as Any?)
        ivLocation.setTag(null as Any?)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null as Any?)
        mboundView2 = bindings[2] as QMUIRoundButton
        mboundView2.setTag(null as Any?)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any nonzero bit counts as pending, including bits a setter set before the scheduled pass has
     * run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Replaces the flags with 8 rather than ORing, since 8 alone matches masks 10, 13 and 8 and so
     * redoes every binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the only observed field; a true result tells the base class that the change needs
     * a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelKeyWords(observable as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Only whole-object notifications (BR._all) mark bit 1; any other field id is ignored and
     * reports false.
     */
    private fun onChangeViewModelKeyWords(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * 19 is the id that setVariable maps to the page. Bit 2 only matches mask 10, so only the two
     * click listeners are rebuilt.
     */
    override fun setPage(@Nullable page: StationPageFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * 24 is the view-model id. Bit 4 only matches mask 13, so keyWords is re-observed and its text
     * rebound while the click listeners stay as they are.
     */
    override fun setViewModel(@Nullable viewModel: StationVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 19 and 24, telling the caller the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        when (variableId) {
            19 -> setPage(variable as StationPageFragment?)
            24 -> setViewModel(variable as StationVM?)
            else -> return false
        }
        return true
    }


    /**
     * Example: after setViewModel, dirtyFlags is 4. 4&10 is 0, so the click listeners stay; 4&13
     * is 4, so keyWords is re-registered and its value set into etKeyword; 4&8 is 0, so the text
     * watcher is not reinstalled.
     */
    public override fun executeBindings() {
        var sPage: StationPageFragment?
        var androidViewViewOnClickListenerPageSetValueFix1: OnClickListenerImpl1? = null
        var androidViewViewOnClickListenerPageSetValueFix: OnClickListenerImpl? = null
        var viewModelKeyWordsGet: String? = null
        var viewModelKeyWords: MutableLiveData<String>? = null
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        sPage = mPage
        val vmModel: StationVM? = mViewModel
        if ((dirtyFlags and 10L) != 0L) {
            // With a null page both listener locals stay null, and the later setOnClickThrottled
            // calls receive null.
            if (sPage != null) {
                var androidViewViewOnClickListenerPageSetValueFix2: OnClickListenerImpl? =
                    mPageClickLocationAndroidViewViewOnClickListener
                if (androidViewViewOnClickListenerPageSetValueFix2 == null) {
                    androidViewViewOnClickListenerPageSetValueFix2 = OnClickListenerImpl()
                    mPageClickLocationAndroidViewViewOnClickListener =
                        androidViewViewOnClickListenerPageSetValueFix2
                }
                androidViewViewOnClickListenerPageSetValueFix =
                    androidViewViewOnClickListenerPageSetValueFix2.setValue(sPage)
                var androidViewViewOnClickListenerPageSetValueFix3: OnClickListenerImpl1? =
                    mPageClickSearchAndroidViewViewOnClickListener
                if (androidViewViewOnClickListenerPageSetValueFix3 == null) {
                    androidViewViewOnClickListenerPageSetValueFix3 = OnClickListenerImpl1()
                    mPageClickSearchAndroidViewViewOnClickListener =
                        androidViewViewOnClickListenerPageSetValueFix3
                }
                androidViewViewOnClickListenerPageSetValueFix1 =
                    androidViewViewOnClickListenerPageSetValueFix3.setValue(sPage)
            }
        }
        if ((dirtyFlags and 13L) != 0L) {
            if (vmModel != null) {
                viewModelKeyWords = vmModel.keyWords
            }
            // Registering even a null LiveData replaces whatever slot 0 observed before, so a
            // previous view model's keyWords stops driving this binding.
            updateLiveDataRegistration(
                0,
                viewModelKeyWords
            )
            if (viewModelKeyWords != null) {
                viewModelKeyWordsGet = viewModelKeyWords.value
            }
        }
        if ((dirtyFlags and 13L) != 0L) {
            TextViewBindingAdapter.setText(etKeyword, viewModelKeyWordsGet)
        }
        // The inverse listener is attached only on full invalidation, because the same object is
        // used on every pass.
        if ((dirtyFlags and 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                etKeyword,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                etKeywordandroidTextAttrChanged
            )
        }
        // Mask 10 is the page bit plus the full-invalidation bit, so both listeners are set
        // together.
        if ((dirtyFlags and 10.toLong()) != 0L) {
            ViewBindingAdapters.setOnClickThrottled(ivLocation, androidViewViewOnClickListenerPageSetValueFix)
            ViewBindingAdapters.setOnClickThrottled(mboundView2, androidViewViewOnClickListenerPageSetValueFix1)
        }
    }

    /**
     * Handles taps on the location icon. value is non-null whenever the object is installed,
     * because setValue returns null for a null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: StationPageFragment? = null
        override fun onClick(arg0: View) {
            val activity: FragmentActivity = value!!.requireActivity()
            // Passes the page's locationPermissions, a NoOpAction and a StartLocateAction bound to
            // the page to DialogUtils.requestLocationPermission, which decides which action runs.
            DialogUtils.requestLocationPermission(
                activity,
                value!!.locationPermissions,
                NoOpAction,
                StartLocateAction(value!!)
            )
        }

        /**
         * Returning null for a null page lets executeBindings hand null straight to the view
         * instead of a listener with no target.
         */
        fun setValue(value: StationPageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }


    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: StationPageFragment? = null
        override fun onClick(arg0: View) {
            // keyWords must hold a value, because a null value throws at the !! here. Non-empty
            // text searches around the coordinates in MyApplication.locationBean; empty text only
            // shows a fixed message through MessageHelper.
            if (value!!.requireViewModel().keyWords.value!!.isNotEmpty()) {
                value!!.showLocationAndSearch(
                    MyApplication.locationBean.latitude,
                    MyApplication.locationBean.longitude
                )
            } else {
                MessageHelper.showMessage(value!!, "请输入搜索关键字")
            }

        }

        fun setValue(value: StationPageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }


    /**
     * sIncludes is null because the layout includes no other bindings. sViewsWithIds maps the map
     * view's id to slot 4, so mapBindings can place it by id.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.mZoom, 4)
        }
    }
}
