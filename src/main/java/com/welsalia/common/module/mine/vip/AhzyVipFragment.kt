/*
 * Runs the VIP purchase page. It inflates fragment_vip and registers a sign-in result observer on
 * creation. In initView it fills the goods list from the view model, wires the protocol and status
 * views, then calls n. Tapping a good selects it in AhzyVipViewModel. The companion pay path
 * launches a PayLaunchTask with the selected good's price. VipPayCallback clears loading and
 * reports the VIP state when the payment answers. PayAfterLoginAction pays a given good once
 * sign-in has succeeded.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.OnItemClickListener
import com.welsalia.common.PayLaunchTask
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.r_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import message.MessageHelper

/**
 * The VIP page on the app's fragment_vip layout: the goods list `A()` of item layout `x()` (variable `w()`), a tap
 * selects a good, `y()` shows the protocol, `z()` and `onTextClick()` check the VIP state again.
 */
abstract class AhzyVipFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {
    /** Hears the page's messages. */
    fun interface MessageListener {
        fun m(message: String)
    }

    var n: MessageListener? = null
    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver

    abstract fun w(): Int?
    abstract fun x(): Int?
    abstract fun y(): TextView
    abstract fun z(): TextView
    abstract fun A(): RecyclerView?

    /** Runs once the goods are shown. */
    abstract fun n(): Boolean

    /**
     * The cast throws unless requireViewModel returns an AhzyVipViewModel.
     */
    private val vipModel get() = requireViewModel() as AhzyVipViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_vip, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate so the observer's own onCreate registers its launcher while the
        // fragment is being created, as the registry requires before the owner is started.
        loginResultLauncherLifecycleObserver = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        lifecycle.addObserver(loginResultLauncherLifecycleObserver)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // When A returns null, the goods list is not set up; the goods scroll horizontally.
        A()?.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Goods are submitted once. A tap selects the good in the view model, and the rows see
            // the change through each wrap's ObservableBoolean, not through a new list. A null w()
            // falls back to 24 as the item variable id.
            list.adapter = object : CommonAdapter<GoodInfoWrap>(ListHelper.getSimpleItemCallback(),
                OnItemClickListener { _, _, good -> vipModel.select(good) }, w() ?: 24) {
                // x must not return null, or creating a row throws.
                override fun layoutId(): Int = x()!!
            }.apply { submitList(vipModel.goods) }
        }
        // The protocol text comes from the vip_protocol string resource.
        y().setOnClickListener { MessageHelper.showMessage(this, getString(R.string.vip_protocol)) }
        // Both views end in onTextClick, so tapping z reports the current VIP state.
        z().setOnClickListener { onTextClick() }
        // Runs after the list and click handlers are in place.
        n()
    }

    /** Checks the VIP state again and says it. */
    fun onTextClick() {
        // Reads the VIP state anew each time, so it reflects a payment that has just completed.
        MessageHelper.showMessage(this, getString(if (r_2.N(requireContext())) R.string.vip_on else R.string.vip_off))
    }

    companion object {
        /** Pays an Alipay renewal good in its default scene. */
        @JvmStatic
        fun renewWithDefaultScene(fragment: AhzyVipFragment) = renewWithScene(fragment)

        /** Pays an Alipay renewal good. */
        @JvmStatic
        fun renewWithScene(fragment: AhzyVipFragment) {
            // Nothing happens when no good is selected; the default-scene variant ends here too.
            pay(fragment, fragment.vipModel.selectedGood.value?.goodInfo ?: return)
        }

        /** Pays [good]; the answer reaches the page through VipPayCallback. */
        internal fun pay(fragment: AhzyVipFragment, good: com.welsalia.common.data.bean.GoodInfo) {
            // A fresh MainScope is not cancelled with the page. The price is calcPrice with
            // reduced false, that is, the good's own price, and a null name is sent as an empty
            // string.
            MainScope().launch(block = PayLaunchTask(fragment.requireActivity().application,
                AhzyVipViewModel.calcPrice(good, false), good.name.orEmpty(), null, VipPayCallback(fragment), null))
        }
    }
}

/** The answer of a payment: the page stops loading and says whether VIP is now on. */
class VipPayCallback(private val fragment: AhzyVipFragment) : (Boolean) -> Unit {
    /**
     * Clears the loading flag set by showLoading before reporting the state.
     */
    override fun invoke(paid: Boolean) {
        (fragment.requireViewModel() as AhzyVipViewModel).loading.value = false
        // The message comes from the VIP state read now, not from paid.
        fragment.onTextClick()
    }
}

/** After signing in: pays the good. */
class PayAfterLoginAction(private val fragment: AhzyVipFragment, private val extra: Any?, private val goodInfo: com.welsalia.common.data.bean.GoodInfo) : () -> Unit {
    /**
     * Pays the good captured when the action was made, for the page it was made with.
     */
    override fun invoke() = AhzyVipFragment.pay(fragment, goodInfo)
}
