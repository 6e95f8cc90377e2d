/*
 * Binds the add-maintenance form layout to an AddMaintenanceFragment page and an AddMaintenanceVM
 * view model, pushing view model values into the text views and writing edited text back. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears the flags and refreshes only the views whose bits are set. Edits in the three
 * EditTexts flow back through inverse listeners into km, store and price. Click listeners for
 * back, save and date are cached per binding and pointed at the current page whenever the page
 * changes.
 */
package com.garnetor.withlumpsofoil.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.CarBean
import com.garnetor.withlumpsofoil.module.tools.AddMaintenanceFragment
import com.garnetor.withlumpsofoil.module.tools.DialogTitleMapper
import com.garnetor.withlumpsofoil.module.tools.DialogTitleMapper2
import com.garnetor.withlumpsofoil.module.tools.MaintenanceDatePickedListener
import com.garnetor.withlumpsofoil.module.tools.MaintenanceTextSetter
import com.garnetor.withlumpsofoil.module.tools.SaveMaintenanceDoneAction
import com.garnetor.withlumpsofoil.module.tools.SaveMaintenanceSuccessAction
import com.garnetor.withlumpsofoil.module.tools.vm.AddMaintenanceVM
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import entity.MaintenanceBean
import message.MessageHelper
import util.DisplayUtil
import viewadapters.ViewBindingAdapters

class FragmentAddMaintenanceBindingImpl : FragmentAddMaintenanceBinding {
    /**
     * Cached listener instances, created on the first bind that has a page and reused afterwards;
     * setValue retargets them at the current page.
     */
    private var mPageClickDateAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    // Inverse binding: writes the edited text back into viewModel.km
    private var mboundView5androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Runs after text changes in the km field and stores the current text in km; it does
        // nothing while no view model is bound, and the watcher itself is attached only on a full
        // rebind in executeBindings.
        val textString = TextViewBindingAdapter.getTextString(mboundView5)
        val viewModelObj = mViewModel
        if (viewModelObj != null) {
            val km = viewModelObj.km
            if (km != null) {
                km.setValue(textString)
            }
        }
    }

    // Inverse binding: writes the edited text back into viewModel.store
    private var mboundView6androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView6)
        val viewModelObj = mViewModel
        if (viewModelObj != null) {
            val store = viewModelObj.store
            if (store != null) {
                store.setValue(textString)
            }
        }
    }

    // Inverse binding: writes the edited text back into viewModel.price
    private var mboundView7androidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(mboundView7)
        val viewModelObj = mViewModel
        if (viewModelObj != null) {
            val price = viewModelObj.price
            if (price != null) {
                price.setValue(textString)
            }
        }
    }

    /**
     * Bit set of pending changes: 0x1 km, 0x2 price, 0x4 date, 0x8 store, 0x10 page, 0x20
     * viewModel, 0x40 full rebind. It starts with all bits set, but the constructor's
     * invalidateAll replaces it with 0x40 before the first bind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views located at bindings indices 0 to 7 by mapBindings; indices 8 to 11 are the id views
     * passed to the base class.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: EditText
    private val mboundView6: EditText
    private val mboundView7: EditText

    /**
     * mapBindings collects 12 views from root into an array, with sViewsWithIds placing the id
     * views at indices 8 to 11 as the private constructor expects.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The 4 passed to the base class is the number of local observable fields, matching the ids 0
     * to 3 used by updateLiveDataRegistration and onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 4,
        bindings[9] as RadioGroup?,
        bindings[10] as RadioButton?,
        bindings[11] as RadioButton?,
        bindings[8] as RecyclerView?
    ) {
        mboundView0 = bindings[0] as LinearLayout
        // Clears the tag mapBindings used to find this view; the same step repeats for every view
        // bound here.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as EditText
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as EditText
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as EditText
        mboundView7.setTag(null)
        setRootTag(root)
        // Schedules the first bind as a full rebind.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone matches every mask tested in executeBindings, so
            // all views, listeners and watchers are refreshed.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * True while any change is waiting for executeBindings, which resets the flags to 0.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Routes generic variable ids: 19 goes to setPage and 24 to setViewModel, and any other id
     * returns false so the caller knows it was not handled. A value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setPage(variable as AddMaintenanceFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as AddMaintenanceVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: AddMaintenanceFragment?) {
        this.mPage = page
        synchronized(this) {
            // Bit 0x10 only matches the 0x50 masks, so a new page rebuilds the click listeners
            // without rereading any view model data.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AddMaintenanceVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x20 is in every view model mask (0x61, 0x62, 0x64, 0x60, 0x68), so a new view
            // model rereads all five values and re-registers the four LiveData sources, but leaves
            // the click listeners untouched.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration: 0 km, 1 price, 2 date, 3
        // store; returning true tells the base class to schedule a rebind.
        when (localFieldId) {
            0 -> return onChangeViewModelKm(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelPrice(`object` as MutableLiveData<String>?, fieldId)
            2 -> return onChangeViewModelDate(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelStore(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelKm(
        viewModelKm: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks km dirty; any other id returns false and causes no rebind. The
        // price, date and store handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPrice(
        viewModelPrice: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDate(
        viewModelDate: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStore(
        viewModelStore: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModelObj = mViewModel
        var impl: OnClickListenerImpl? = null
        var impl1: OnClickListenerImpl1? = null
        var impl2: OnClickListenerImpl2? = null
        var viewModelKmValue: String? = null
        var viewModelPriceValue: String? = null
        var viewModelDateValue: String? = null
        var viewModelCarName: String? = null
        var viewModelStoreValue: String? = null
        // Listeners are built only when the page is non-null; with a null page, impl, impl1 and
        // impl2 stay null and the views below receive null listeners.
        if (dirtyFlags and 0x50L != 0L && page != null) {
            var mPageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            }
            // setValue returns the cached listener itself, or null for a null page.
            impl = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page)
            var mPageClickSaveAndroidViewViewOnClickListener = this.mPageClickSaveAndroidViewViewOnClickListener
            if (mPageClickSaveAndroidViewViewOnClickListener == null) {
                mPageClickSaveAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageClickSaveAndroidViewViewOnClickListener = mPageClickSaveAndroidViewViewOnClickListener
            }
            impl1 = mPageClickSaveAndroidViewViewOnClickListener.setValue(page)
            var mPageClickDateAndroidViewViewOnClickListener = this.mPageClickDateAndroidViewViewOnClickListener
            if (mPageClickDateAndroidViewViewOnClickListener == null) {
                mPageClickDateAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageClickDateAndroidViewViewOnClickListener = mPageClickDateAndroidViewViewOnClickListener
            }
            impl2 = mPageClickDateAndroidViewViewOnClickListener.setValue(page)
        }
        // Example: a km change alone gives flags 0x1; 0x1 and 0x6f is nonzero, and of the inner
        // masks only 0x61 matches, so only km is read and only mboundView5 gets new text.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                // read viewModel.km
                val viewModelKm: LiveData<String>? = if (viewModelObj != null) viewModelObj.km else null
                // Re-registering under local id 0 moves the observer to the current km LiveData,
                // or drops it when the view model or km is null; later km changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelKm)
                if (viewModelKm != null) {
                    viewModelKmValue = viewModelKm.value
                }
            }
            if (dirtyFlags and 0x62L != 0L) {
                // read viewModel.price
                val viewModelPrice: LiveData<String>? = if (viewModelObj != null) viewModelObj.price else null
                updateLiveDataRegistration(1, viewModelPrice)
                if (viewModelPrice != null) {
                    viewModelPriceValue = viewModelPrice.value
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                // read viewModel.date
                val viewModelDate: LiveData<String>? = if (viewModelObj != null) viewModelObj.date else null
                updateLiveDataRegistration(2, viewModelDate)
                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.value
                }
            }
            // car is a plain property with no LiveData registration, so its name is reread only
            // when the view model changes or on a full rebind.
            if (dirtyFlags and 0x60L != 0L) {
                // read viewModel.car
                val viewModelCar: CarBean? = if (viewModelObj != null) viewModelObj.car else null
                if (viewModelCar != null) {
                    // read viewModel.car.name
                    viewModelCarName = viewModelCar.name
                }
            }
            if (dirtyFlags and 0x68L != 0L) {
                // read viewModel.store
                val viewModelStore: LiveData<String>? = if (viewModelObj != null) viewModelObj.store else null
                updateLiveDataRegistration(3, viewModelStore)
                if (viewModelStore != null) {
                    viewModelStoreValue = viewModelStore.value
                }
            }
        }
        if (dirtyFlags and 0x50L != 0L) {
            // Back goes on mboundView1, save on mboundView2, and the date picker on mboundView4,
            // which also shows the date text.
            ViewBindingAdapters.setOnClickThrottled(mboundView1, impl)
            ViewBindingAdapters.setOnClickThrottled(mboundView2, impl1)
            ViewBindingAdapters.setOnClickThrottled(mboundView4, impl2)
        }
        if (dirtyFlags and 0x60L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelCarName)
        }
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelDateValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelKmValue)
        }
        // Text watchers are attached only on a full rebind, since the inverse listener fields are
        // set once at construction.
        if (dirtyFlags and 0x40L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                mboundView5, null, null, null,
                mboundView5androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView6, null, null, null,
                mboundView6androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView7, null, null, null,
                mboundView7androidTextAttrChanged
            )
        }
        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(mboundView6, viewModelStoreValue)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(mboundView7, viewModelPriceValue)
        }
    }

    // Opens a date picker and hands the picked date to the page
    class OnClickListenerImpl2 : View.OnClickListener {
        /**
         * Page the listener acts for; setValue sets it during executeBindings and onClick reads it
         * with a non-null assertion.
         */
        private var value: AddMaintenanceFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // The picked date reaches the page through MaintenanceDatePickedListener, which wraps
            // this setter.
            val callback = MaintenanceTextSetter(value)
            val picker = DatePicker(value.requireActivity())
            picker.setTitle("\u9009\u62e9\u65e5\u671f")
            picker.okView.setTextColor(Color.parseColor("#FE8631"))
            picker.cancelView.setTextColor(Color.parseColor("#FF969799"))
            val wheelLayout: DateWheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(0)
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Limits selection to the range between the two targets, with today as the initial
            // value.
            wheelLayout.setRange(DateEntity.target(1990, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today())
            wheelLayout.setCurvedEnabled(true)
            wheelLayout.setItemSpace(DisplayUtil.dpToPx(value.requireContext(), 48))
            wheelLayout.setTextColor(Color.parseColor("#747474"))
            wheelLayout.setSelectedTextColor(Color.parseColor("#FE8631"))
            // Multiplying by scaledDensity turns 14sp into pixels for setTextSize.
            wheelLayout.setTextSize(14 * value.resources.displayMetrics.scaledDensity)
            picker.setOnDatePickedListener(MaintenanceDatePickedListener(callback))
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }

        fun setValue(value: AddMaintenanceFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Validates the form, then updates the edited record or inserts a new one
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: AddMaintenanceFragment? = null

        /**
         * date, km, store and price must each hold a non-null value, since the non-null assertions
         * throw otherwise; an empty string in any of them shows a message and stops before
         * anything is saved.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            val viewModel = value.requireViewModel()
            if (viewModel.date.value!!.isEmpty() ||
                viewModel.km.value!!.isEmpty() ||
                viewModel.store.value!!.isEmpty() ||
                viewModel.price.value!!.isEmpty()
            ) {
                MessageHelper.showMessage(value, "\u8bf7\u586b\u5199\u5b8c\u6574\u4fe1\u606f")
                return
            }
            // Only items whose selectStatus is true are saved, and with none selected the save
            // stops with a message. Example: three items with the first and third selected give a
            // two-element list, joined below as two mapped strings separated by a comma.
            val list = viewModel.itemList.filter { it.selectStatus.get() }
            if (list.isEmpty()) {
                MessageHelper.showMessage(value, "\u8bf7\u9009\u62e9\u4fdd\u517b\u9879\u76ee")
                return
            }
            // A non-null maintenanceBean means an existing record is being edited: its fields are
            // overwritten in place and passed to update, and the return keeps the insert path from
            // running.
            val bean = viewModel.maintenanceBean
            if (bean != null) {
                bean.date = viewModel.date.value!!
                bean.carName = viewModel.car.name
                bean.km = viewModel.km.value!!
                bean.store = viewModel.store.value!!
                bean.price = viewModel.price.value!!
                // Edited records map items with DialogTitleMapper, while new records below use
                // DialogTitleMapper2.
                bean.items = list.joinToString(",", transform = DialogTitleMapper)
                bean.type = viewModel.type.value!!
                val success = SaveMaintenanceDoneAction(value)
                // The DAO call runs inside viewModel.execute, and the done action runs only
                // through onSuccess.
                viewModel.execute { viewModel.maintenanceDao.update(bean) }.onSuccess { success() }
                return
            }
            val name = viewModel.car.name
            val date = viewModel.date.value!!
            val km = viewModel.km.value!!
            val store = viewModel.store.value!!
            val items = list.joinToString(",", transform = DialogTitleMapper2)
            val type = viewModel.type.value!!
            val price = viewModel.price.value!!
            // Arguments follow the MaintenanceBean constructor order: name, date, km, store,
            // items, price, a literal 0, then type.
            val newBean = MaintenanceBean(name, date, km, store, items, price, 0, type)
            val success = SaveMaintenanceSuccessAction(value)
            viewModel.execute { viewModel.maintenanceDao.insert(newBean) }.onSuccess { success() }
        }

        fun setValue(value: AddMaintenanceFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back button listener that calls navigateBack on the page, typed here as BaseFragment.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: AddMaintenanceFragment? = null

        override fun onClick(view: View) {
            val value: BaseFragment = this.value!!
            value.navigateBack()
        }

        /**
         * Returning null for a null page lets executeBindings pass null to the view and clear its
         * click handler.
         */
        fun setValue(value: AddMaintenanceFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * No included layouts are bound.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout ids to bindings indices 8 to 11, where the constructor reads the
         * RecyclerView, the RadioGroup and the two RadioButtons.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv, 8)
            sViewsWithIds.put(R.id.showSmall, 9)
            sViewsWithIds.put(R.id.showData, 10)
            sViewsWithIds.put(R.id.showBig, 11)
        }
    }
}
