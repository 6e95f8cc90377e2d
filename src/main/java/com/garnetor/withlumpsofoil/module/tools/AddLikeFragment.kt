/*
 * Shows a form for adding or editing a LikeBean entry. LikeStarter opens the fragment with the
 * bean as an argument, and Koin builds AddLikeVM from those arguments. initView binds the page and
 * view model, then fills two four-column grids with the view model's fuel and amount options, each
 * grid with its own click listener. When a bean is present, initView copies its values into the
 * view model and preselects the matching options. An interstitial ad is requested once setup ends.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.databinding.FragmentAddLikeBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM
import com.garnetor.withlumpsofoil.util.AdUtils
import entity.LikeBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.welsalia.base.util.PageStarter

class AddLikeFragment : MYBaseFragment<FragmentAddLikeBinding, AddLikeVM>() {

    object LikeStarter {
        fun start(any: Any, likeBean: LikeBean?) {
            val starter = PageStarter.from(any)
            starter.withArgument("likeBean", likeBean)
            starter.startFragment(AddLikeFragment::class.java, null)
        }
    }

    // The fragment arguments are handed to the view model as its parameters
    private val viewModel: AddLikeVM by viewModel { parametersOf(arguments) }

    override fun requireViewModel(): AddLikeVM = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val selectListenerOne = AddLikeFirstGroupClickListener(this)
        binding.recyclerView1.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView1.adapter = object :
            CommonAdapter<DialogBean>(ListHelper.getSimpleItemCallback(), selectListenerOne) {
            override fun layoutId(): Int = R.layout.item_str
        }
            .apply { submitList(viewModel.fuelOptions) }

        val selectListenerTwo = AddLikeSecondGroupClickListener(this)
        binding.recyclerView2.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView2.adapter = object :
            CommonAdapter<DialogBean>(ListHelper.getSimpleItemCallback(), selectListenerTwo) {
            override fun layoutId(): Int = R.layout.item_str
        }
            .apply { submitList(viewModel.amountOptions) }

        // Fill the form from an existing entry when editing
        if (viewModel.likeBean != null) {
            viewModel.isNew.value = viewModel.likeBean!!.isNew
            viewModel.oilType.value = viewModel.likeBean!!.oilType
            // Every fuel option whose title equals the bean's oilType is marked selected, and
            // options that are already selected stay as they are.
            viewModel.fuelOptions.forEach {
                if (it.title == viewModel.likeBean?.oilType) {
                    it.selectStatus.set(true)
                }
            }
            // A stored price that matches an amount option's title goes to price and selects that
            // option, and any other value is put in inputPrice instead.
            var isMatch = false
            viewModel.amountOptions.forEach {
                if (it.title == viewModel.likeBean?.price) {
                    viewModel.price.value = viewModel.likeBean!!.price
                    it.selectStatus.set(true)
                    isMatch = true
                }
            }
            if (!isMatch) {
                viewModel.inputPrice.value = viewModel.likeBean!!.price
            }
            // The input values are stored as one comma-separated string
            var tempArray = viewModel.likeBean!!.plateNumber.split(",")

            // Only the first eight pieces are copied, in order, into tvNum1 to tvNum8, so extra
            // pieces are ignored and missing slots keep their values. For example "A,B,C" sets
            // tvNum1 to tvNum3, and an empty plateNumber still sets tvNum1 to an empty string.
            for (i in 0 until tempArray.size) {
                when (i) {
                    DEFAULT_INDEX -> viewModel.tvNum1.value = tempArray.get(i)
                    1 -> viewModel.tvNum2.value = tempArray.get(i)
                    2 -> viewModel.tvNum3.value = tempArray.get(i)
                    3 -> viewModel.tvNum4.value = tempArray.get(i)
                    4 -> viewModel.tvNum5.value = tempArray.get(i)
                    5 -> viewModel.tvNum6.value = tempArray.get(i)
                    6 -> viewModel.tvNum7.value = tempArray.get(i)
                    7 -> viewModel.tvNum8.value = tempArray.get(i)
                }
            }
        }

        // The ad is requested after all form setup, using this page's ad key.
        AdUtils.showInterstitialAd(requireActivity(), "inter_add_like_ad");
    }

    companion object {
        /**
         * Index of the first plate piece, which is mapped to tvNum1.
         */
        const val DEFAULT_INDEX = 0
    }
}
