/*
 * Shows one car's maintenance records in a single-page list, and each row also renders the
 * record's comma-separated items as tag views. The adapter rebuilds those tags on every bind, and
 * row taps do nothing here. initView uses the car's name as the title when the car has a number,
 * resets paging, fetches the list and requests an interstitial ad. A MaintenanceUpdateEvent
 * triggers reload.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.PageStateConfig
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentMaintenanceBinding
import com.garnetor.withlumpsofoil.databinding.ItemMaintenanceBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseListFragment
import com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM
import com.garnetor.withlumpsofoil.util.AdUtils
import entity.MaintenanceBean
import event.MaintenanceUpdateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceFragment : MYBaseListFragment<FragmentMaintenanceBinding, MaintenanceVM, MaintenanceBean>() {
    private val viewModel by viewModel<MaintenanceVM>()

    override fun requireViewModel(): MaintenanceVM = viewModel

    override fun listAdapter(): CommonAdapter<MaintenanceBean> = mAdapter

    private val mAdapter = object : CommonAdapter<MaintenanceBean>(
        itemCallback = ListHelper.getSimpleItemCallback(),
        clickListener = MaintenanceItemClickListener(this)
    ) {

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // This cast holds only because layoutId() returns item_maintenance; binding another layout
            // would throw ClassCastException here.
            val binding = holder.binding as ItemMaintenanceBinding
            val item = getItem(position)
            val floatLayout = binding.floatLayout
            // a recycled holder still carries the tags of its previous item
            floatLayout.removeAllViews()
            // The empty check matters because "".split(",") yields one empty element, which would
            // add a blank tag. For "oil,filter" the loop adds two tags.
            if (item.items.isNotEmpty()) {
                item.items.split(",").forEach {
                    // The view is inflated without a parent, so the XML root's layout params are
                    // dropped and addView gives it floatLayout's defaults.
                    val floatView = View.inflate(requireContext(), R.layout.item_entry, null)
                    floatView.findViewById<TextView>(R.id.tv_name)!!.text = it
                    floatLayout.addView(floatView)
                }
            }

        }

        override fun layoutId() = R.layout.item_maintenance
    }

    override fun stateConfig(): PageStateConfig {
        return super.stateConfig().apply {
            emptyLayout = R.layout.app_item_empty
        }
    }

    /**
     * Taps delivered to this list do nothing.
     */
    override fun onItemClick(itemView: View, view: View, item: MaintenanceBean) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // When car.num is empty, titleLive keeps whatever value it already had and the title is
        // not taken from the car.
        if (viewModel.car.num.isNotEmpty()) {
            viewModel.titleLive.value = viewModel.car.name
        }

        // reset paging state and load from the start
        viewModel.page = 0
        viewModel.itemsLoaded = 0
        viewModel.pagesLoaded = 0
        viewModel.load(LoadType.FETCH)

        AdUtils.showInterstitialAd(requireActivity(), "inter_maintenance_ad")
    }

    /**
     * EventBus calls this on the main thread for each posted MaintenanceUpdateEvent while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: MaintenanceUpdateEvent) {
        viewModel.reload()
    }


    /**
     * There is no load-more, so the whole list comes from the single FETCH in initView or from a
     * reload.
     */
    override fun loadMoreType(): LoadMoreType = LoadMoreType.NONE
}
