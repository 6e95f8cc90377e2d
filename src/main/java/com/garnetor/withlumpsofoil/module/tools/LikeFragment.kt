/*
 * Lists LikeBean entries in a single page with no load-more, using an adapter from
 * createPageAdapter with the item_like layout. Item clicks branch on the tapped child view: delete
 * asks for confirmation through a dialog that runs DeleteLikeAction, and edit opens
 * AddLikeFragment for that item. initView fetches the list, and a LikeUpdateEvent fetches it again
 * through reload.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.PageStateConfig
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.databinding.FragmentLikeBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseListFragment
import com.garnetor.withlumpsofoil.module.tools.vm.LikeVM
import com.garnetor.withlumpsofoil.util.AdUtils
import com.garnetor.withlumpsofoil.util.DialogUtils
import entity.LikeBean
import event.LikeUpdateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikeFragment : MYBaseListFragment<FragmentLikeBinding, LikeVM, LikeBean>() {
    private val viewModel by viewModel<LikeVM>()

    private val pageAdapter = createPageAdapter(BR.onItemClickListener, R.layout.item_like, null)

    override fun stateConfig(): PageStateConfig {
        return super.stateConfig().apply {
            emptyLayout = R.layout.app_item_empty
        }
    }

    override fun listAdapter(): CommonAdapter<LikeBean> = pageAdapter

    override fun requireViewModel(): LikeVM = viewModel

    /**
     * Clicks on any child id other than tv_del and iv_edit are ignored.
     */
    override fun onItemClick(itemView: View, view: View, item: LikeBean) {
        when (view.id) {
            R.id.tv_del -> {
                DialogUtils.showConfirmDialog(requireActivity(), "提示", "确定删除吗？", DeleteLikeAction(this, item))
            }

            R.id.iv_edit -> {
                AddLikeFragment.LikeStarter.start(this, item)
            }
        }
    }

    override fun loadMoreType(): LoadMoreType = LoadMoreType.NONE


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.lifecycleOwner = this

        // reset paging state and load from the start
        viewModel.page = 0
        // Koin keeps this view model in the fragment's ViewModelStore, so after a configuration
        // change these counters can still hold values from the earlier view.
        viewModel.itemsLoaded = 0
        viewModel.pagesLoaded = 0
        viewModel.load(LoadType.FETCH)

        AdUtils.showInterstitialAd(requireActivity(), "inter_like_ad")
    }

    /**
     * EventBus calls this on the main thread, so reload can touch UI-bound state directly. It only
     * fires while the fragment is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: LikeUpdateEvent) {
        viewModel.reload()
    }
}
