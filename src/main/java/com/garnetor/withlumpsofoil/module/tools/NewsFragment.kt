package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.garnetor.withlumpsofoil.databinding.FragmentNewsBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import com.garnetor.withlumpsofoil.util.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Backed by the Koin-provided MYBaseViewModel, which requireViewModel() returns typed as BaseViewModel.
 */
class NewsFragment : MYBaseFragment<FragmentNewsBinding, BaseViewModel>() {
    private val viewModel: MYBaseViewModel by viewModel()

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        binding.page = this
        binding.lifecycleOwner = this
        // Shows the "inter_news_ad" interstitial on every call to initView().
        AdUtils.showInterstitialAd(requireActivity(), "inter_news_ad")
    }

    override fun requireViewModel(): BaseViewModel {
        return viewModel
    }
}
