/*
 * Binds the VIP layout to a VipFragment and its view model. Three small views forward taps through
 * ClickCallbackHandler instances to _internalCallbackOnClick, which either runs the page's text
 * action or selects one of two pay channels. A separate OnClickListenerImpl on the pay row runs
 * the purchase flow for the selected good. The oPayChannel LiveData decides which drawable each of
 * the two channel icons shows. Setters and change callbacks only OR bits into mDirtyFlags, and
 * executeBindings clears them under lock and redoes just the matching work: 0x1 is the
 * enabled-channel list, 0x2 oPayChannel, 0x4 the page, 0x8 the view model and 0x10 a full
 * invalidation.
 */
package com.garnetor.withlumpsofoil.databinding

import clickcallback.ClickCallbackHandler
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import viewadapters.ViewBindingAdapters
import com.welsalia.common.ActivityPayLaunchTask
import com.welsalia.common.AdFreeChecker
import com.welsalia.common.PayLaunchTask
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.PayAfterLoginAction
import com.welsalia.common.module.mine.vip.VipPayCallback
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.module.mine.vip.VipFragment
import com.garnetor.withlumpsofoil.module.mine.vip.VipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import java.security.InvalidParameterException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import bindingadapters.ViewVisibility

/**
 * Two observed local fields: slot 0 for the enabled-channel list and slot 1 for oPayChannel. The
 * RecyclerView and the two TextViews come from slots 7 to 9, which sViewsWithIds fills by id.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent,
    root,
    2,
    bindings[7] as RecyclerView,
    bindings[8] as TextView,
    bindings[9] as TextView
), ClickCallbackHandler.ClickCallback {
    /**
     * mapBindings fills a 10-slot array: slots 0 to 6 are the tagged views kept as mboundView
     * fields, and 7 to 9 are the views found by id.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Built once in init, each with this binding as its ClickCallback and the source id that
     * _internalCallbackOnClick switches on: mCallback7 uses 1, mCallback8 uses 2 and mCallback9
     * uses 3.
     */
    @Nullable
    private val mCallback8: View.OnClickListener?
    @Nullable
    private val mCallback9: View.OnClickListener?
    @Nullable
    private val mCallback7: View.OnClickListener?
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Every bit is set until init calls invalidateAll, which narrows it to 0x10.
     */
    private var mDirtyFlags: Long = -1

    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: TextView

    @NonNull
    private val mboundView2: QMUIRoundFrameLayout

    @NonNull
    private val mboundView3: ImageView

    @NonNull
    private val mboundView4: QMUIRoundFrameLayout

    @NonNull
    private val mboundView5: ImageView

    @NonNull
    private val mboundView6: LinearLayout

    /**
     * Views are assigned and untagged before the click handlers are made and before invalidateAll,
     * so the first pass finds every field set.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null as Any?)
        mboundView2 = bindings[2] as QMUIRoundFrameLayout
        mboundView2.setTag(null as Any?)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null as Any?)
        mboundView4 = bindings[4] as QMUIRoundFrameLayout
        mboundView4.setTag(null as Any?)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null as Any?)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null as Any?)
        setRootTag(root)
        // listeners
        mCallback8 = ClickCallbackHandler(this, 2)
        mCallback9 = ClickCallbackHandler(this, 3)
        mCallback7 = ClickCallbackHandler(this, 1)
        invalidateAll()
    }

    /**
     * Any nonzero bit counts as pending.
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
     * 0x10 alone hits every mask checked in executeBindings (0x14, 0x19, 0x1A, 0x10, 19, 26 and
     * 20), so one pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Slot 0 is the enabled-channel list and slot 1 is oPayChannel; a true result asks the base
     * class for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelOPayChannelEnableList(
                observable as ObservableArrayList<PayChannel?>?,
                fieldId
            )
            1 -> onChangeViewModelOPayChannel(
                observable as MutableLiveData<PayChannel?>?,
                fieldId
            )
            else -> false
        }
    }

    /**
     * Marks bit 0x1 on whole-object notifications only; other field ids report false.
     */
    private fun onChangeViewModelOPayChannelEnableList(
        data: ObservableArrayList<PayChannel?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Marks bit 0x2 when oPayChannel notifies as a whole; other field ids report false.
     */
    private fun onChangeViewModelOPayChannel(
        data: MutableLiveData<PayChannel?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * 19 is the page id in setVariable. Bit 0x4 only matches masks 0x14 and 20, so only the
     * pay-row listener is rebuilt.
     */
    override fun setPage(@Nullable page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * 24 is the view-model id. Bit 0x8 matches 0x19 and 0x1A, so the slot registrations are
     * refreshed and both icons are recomputed.
     */
    override fun setViewModel(@Nullable viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 19 and 24.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        when (variableId) {
            19 -> setPage(variable as VipFragment?)
            24 -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }


    /**
     * Example: when oPayChannel notifies, dirtyFlags is 0x2. 0x2&0x14 is 0, so the pay listener
     * stays; 0x2&0x1A is 2, so the channel is read and both icons are reloaded; 0x2&19 is 2, so
     * the visibility calls run again; 0x2&0x10 is 0, so the callbacks and radius are not reset.
     */
    public override fun executeBindings() {
        var sPage: VipFragment?
        var viewModelOPayChannel: MutableLiveData<PayChannel>? = null
        var androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl: OnClickListenerImpl? =
            null
        var bindDrawableAndroidArrayObjectRecyclerviewImageviewSrcApprenticeDrawable: Drawable? =
            null
        var oPayChannel: PayChannel? = null
        var viewModelOPayChannelEnableListAliPay = false
        var drawableAndroidArrayObjectRecyclerviewImageviewImageviewAndroidAttrDrawableAliPay: Drawable? =
            null
        var dirtyFlags: Long
        var viewModelOPayChannelEnableListWeChat = false
        // Copy and clear under lock, so bits set during the pass schedule another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        sPage = mPage
        val sViewModel: AhzyVipViewModel? = mViewModel
        if ((dirtyFlags and 0x14L) != 0L) {
            // With a null page the listener local stays null, and null is what mboundView6
            // receives below.
            if (sPage != null) {
                var androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl2: OnClickListenerImpl? =
                    mPageOnClickPayAndroidViewViewOnClickListener
                if (androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl2 == null) {
                    androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl2 =
                        OnClickListenerImpl()
                    mPageOnClickPayAndroidViewViewOnClickListener =
                        androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl2
                }
                androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl =
                    androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl2.setValue(
                        sPage
                    )
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // the enabled pay channel list is never bound
            updateRegistration(0, null as ObservableList<*>?)
        }
        if ((dirtyFlags and 0x1AL) != 0L) {
            if (sViewModel != null) {
                viewModelOPayChannel = sViewModel.oPayChannel
            }
            // Registering even a null LiveData replaces what slot 1 observed before, so an old
            // view model's channel no longer triggers rebinds.
            updateLiveDataRegistration(1, viewModelOPayChannel)
            if (viewModelOPayChannel != null) {
                oPayChannel = viewModelOPayChannel.value
            }
            // Identity comparison against the enum constants. A null or any other channel makes
            // both flags false, so both icons take their else drawable.
            viewModelOPayChannelEnableListAliPay = oPayChannel === PayChannel.HUIFU_ALIPAY
            viewModelOPayChannelEnableListWeChat = oPayChannel === PayChannel.HUIFU_WEPAY
            if ((dirtyFlags and 0x1AL) != 0L) {
                if (viewModelOPayChannelEnableListAliPay) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            if ((dirtyFlags and 0x1AL) != 0L) {
                if (viewModelOPayChannelEnableListWeChat) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            // mboundView3 depends only on the HUIFU_ALIPAY flag and mboundView5 only on the
            // HUIFU_WEPAY flag. Since both flags cannot be true at once, at most one icon gets its
            // first-branch drawable.
            drawableAndroidArrayObjectRecyclerviewImageviewImageviewAndroidAttrDrawableAliPay =
                if (viewModelOPayChannelEnableListAliPay) {
                    AppCompatResources.getDrawable(
                        mboundView3.getContext(),
                        R.drawable.recyclerview_imageview_imageview_android_attr_drawable_wechat_pay
                    )
                } else {
                    AppCompatResources.getDrawable(
                        mboundView3.getContext(),
                        R.drawable.recyclerview_imageview_imageview_android_attr_drawable_ali_pay
                    )
                }
            bindDrawableAndroidArrayObjectRecyclerviewImageviewSrcApprenticeDrawable =
                if (viewModelOPayChannelEnableListWeChat) {
                    AppCompatResources.getDrawable(
                        mboundView5.getContext(),
                        R.drawable.recyclerview_imageview_imageview_android_attr_drawable_wechat_pay
                    )
                } else {
                    AppCompatResources.getDrawable(
                        mboundView5.getContext(),
                        R.drawable.recyclerview_imageview_imageview_android_attr_drawable_ali_pay
                    )
                }
        }
        // Runs on full invalidation only: the three ClickCallbackHandler listeners are fixed
        // objects and the row radius is the constant 12.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.setOnClickThrottled(mboundView1, mCallback7)
            ViewBindingAdapters.setOnClickThrottled(mboundView2, mCallback8)
            ViewBindingAdapters.setOnClickThrottled(mboundView4, mCallback9)
            ViewBindingAdapters.setRadius(mboundView6, 12f)
        }
        // Mask 19 is 0x10, 0x2 and 0x1. The arguments are constants, so each run passes the same
        // values.
        if ((dirtyFlags and 19.toLong()) != 0L) {
            ViewVisibility.setVisible(mboundView2, false, 4)
            ViewVisibility.setVisible(mboundView4, false, 4)
        }
        // Mask 26 equals 0x1A, the same bits that computed the two drawables above.
        if ((dirtyFlags and 26.toLong()) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView3,
                drawableAndroidArrayObjectRecyclerviewImageviewImageviewAndroidAttrDrawableAliPay
            )
            ImageViewBindingAdapter.setImageDrawable(
                mboundView5,
                bindDrawableAndroidArrayObjectRecyclerviewImageviewSrcApprenticeDrawable
            )
        }
        // Mask 20 equals 0x14, matching the block that prepared this listener.
        if ((dirtyFlags and 20.toLong()) != 0L) {
            ViewBindingAdapters.setOnClickThrottled(
                mboundView6,
                androidViewViewOnClickListenerPageOnClickPayAndroidViewViewOnClickListenerImpl
            )
        }
    }


    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // Ids match those given to ClickCallbackHandler in init: 1 comes from mboundView1, 2 from
        // mboundView2 and 3 from mboundView4. A null page or view model makes the tap do nothing.
        when (sourceId) {
            1 -> {
                val page: VipFragment? = mPage
                if (page != null) {
                    page.onTextClick()
                }
            }
            2 -> {
                val viewModel: AhzyVipViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.HUIFU_ALIPAY)
                }
            }
            3 -> {
                val viewModel1: AhzyVipViewModel? = mViewModel
                if (viewModel1 != null) {
                    viewModel1.selectPayChannel(PayChannel.HUIFU_WEPAY)
                }
            }
        }
    }

    /**
     * Runs the purchase for the view model's selectedGood when the pay row is tapped. value is
     * non-null whenever this object is installed, because setValue returns null for a null page.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            val goodInfoWrap: GoodInfoWrap? =
                (value.requireViewModel() as AhzyVipViewModel).selectedGood.value
            val goodInfo: GoodInfo? = goodInfoWrap?.goodInfo
            if (goodInfo != null && goodInfo.isAlipayRenewal) {
                // renewal products are started according to their renewal scene
                val renewalScene: String? =
                    (value.requireViewModel() as AhzyVipViewModel).selectedGood.value?.goodInfo?.renewalScene
                // renewalScene "0" goes to renewWithDefaultScene; any other value, null included,
                // goes to renewWithScene.
                if (renewalScene == "0") {
                    AhzyVipFragment.renewWithDefaultScene(value)
                } else {
                    AhzyVipFragment.renewWithScene(value)
                }
            } else {
                // Reached when no good is selected or the selected one is not a renewal; a null
                // selection ends the click with no effect. The checks below go renewal first, then
                // memberType "5", then login.
                val selectedInfo: GoodInfo? =
                    (value.requireViewModel() as AhzyVipViewModel).selectedGood.value?.goodInfo
                if (selectedInfo != null) {
                    if (selectedInfo.isAlipayRenewal) {
                        if (selectedInfo.renewalScene == "0") {
                            AhzyVipFragment.renewWithDefaultScene(value)
                        } else {
                            AhzyVipFragment.renewWithScene(value)
                        }
                    } else if (selectedInfo.memberType == "5") {
                        // member type "5" pays directly without logging in
                        (value.requireViewModel() as AhzyVipViewModel).showLoading(null)
                        // oPayChannel and the good's name are read with !!, so both must hold
                        // values here. calcPrice receives the good and false to produce the
                        // amount.
                        val activity: FragmentActivity = value.requireActivity()
                        val channel: PayChannel =
                            (value.requireViewModel() as AhzyVipViewModel).oPayChannel.value!!
                        val name: String = selectedInfo.name!!
                        val price: Double = AhzyVipViewModel.calcPrice(selectedInfo, false)
                        val callback = VipPayCallback(value)
                        // HUIFU_WEPAY launches a PayLaunchTask given only the Application from
                        // Koin, while HUIFU_ALIPAY launches an ActivityPayLaunchTask that also
                        // receives the current activity. Both call AdFreeChecker.prepare first and
                        // run in a fresh MainScope. Any other channel throws
                        // InvalidParameterException after showLoading has already run.
                        when (channel) {
                            PayChannel.HUIFU_WEPAY -> {
                                AdFreeChecker.prepare()
                                val application: Application =
                                    KoinJavaComponent.get(Application::class.java, null, null)
                                MainScope().launch(
                                    block = PayLaunchTask(application, price, name, null, callback, null)
                                )
                            }
                            PayChannel.HUIFU_ALIPAY -> {
                                AdFreeChecker.prepare()
                                val application: Application =
                                    KoinJavaComponent.get(Application::class.java, null, null)
                                MainScope().launch(
                                    block = ActivityPayLaunchTask(
                                        application,
                                        price,
                                        name,
                                        null,
                                        callback,
                                        activity,
                                        null
                                    )
                                )
                            }
                            else -> throw InvalidParameterException("unsupported pay channel")
                        }
                    } else {
                        // Any other good goes through login first. PayAfterLoginAction carries the
                        // page and the selected good into the flow that
                        // AhzyLoginActivity.startLogin begins with the page's result observer.
                        val observer: AhzyLoginActivity.LoginResultLauncherLifecycleObserver =
                            value.loginResultLauncherLifecycleObserver
                        val context: Context = value.requireContext()
                        AhzyLoginActivity.startLogin(
                            observer,
                            context,
                            PayAfterLoginAction(value, null, selectedInfo)
                        )
                    }
                }
            }
        }

        /**
         * Returns null for a null page, so the view is given no listener.
         */
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }


    /**
     * sIncludes is null because nothing is included. The three ids map to slots 7 to 9, the
     * RecyclerView and TextViews passed to the superclass.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rv_apprentice, 7)
            sViewsWithIds.put(R.id.tv_vip_one_year_info, 8)
            sViewsWithIds.put(R.id.tv_vip_one_year_tip, 9)
        }
    }
}
