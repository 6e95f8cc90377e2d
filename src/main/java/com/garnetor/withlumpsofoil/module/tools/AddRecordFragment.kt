/*
 * Shows a four-column grid of options taken from AddRecordVM.transportOptions, and taps go to
 * AddRecordItemClickListener, which receives this fragment. Koin builds the view model with this
 * fragment's arguments. initView wires the binding, fills the grid once and then requests an
 * interstitial ad.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.databinding.FragmentAddRecordBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.tools.vm.AddRecordVM
import com.garnetor.withlumpsofoil.util.AdUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddRecordFragment : MYBaseFragment<FragmentAddRecordBinding, AddRecordVM>() {

    private val viewModel by viewModel<AddRecordVM> { parametersOf(arguments) }

    /**
     * The adapter is lazy, so it is created on first use in initView. The object's constructor
     * arguments are evaluated outside the object, so this there means the fragment, not the
     * adapter.
     */
    private val adapter by lazy {
        object : CommonAdapter<DialogBean>(
            itemCallback = ListHelper.getSimpleItemCallback(),
            clickListener = AddRecordItemClickListener(this)
        ) {
            // item layout resource id
            override fun layoutId(): Int = R.layout.item_flag
        }
    }

    override fun requireViewModel(): AddRecordVM = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // This has to be qualified because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@AddRecordFragment.adapter
        }

        adapter.submitList(viewModel.transportOptions)

        AdUtils.showInterstitialAd(requireActivity(), "inter_add_record_ad")
    }
}
