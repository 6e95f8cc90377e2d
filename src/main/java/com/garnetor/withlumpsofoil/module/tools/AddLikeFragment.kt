package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.databinding.FragmentAddLikeBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM
import com.garnetor.withlumpsofoil.util.AdUtils
import entity.LikeBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLikeFragment : MYBaseFragment<FragmentAddLikeBinding, AddLikeVM>() {

    object LikeStarter {
        /**
         * A null likeBean opens an empty form for a new entry; a non-null one opens it for
         * editing.
         */
        fun start(any: Any, likeBean: LikeBean?) {
            val starter = com.welsalia.base.util.e.a_2.b(any)
            starter.b("likeBean", likeBean)
            starter.a(AddLikeFragment::class.java, null)
        }
    }

    // The fragment arguments are handed to the view model as its parameters
    private val viewModel: AddLikeVM by viewModel { a9.b.a(arguments) }

    override fun q(): AddLikeVM = viewModel

    override fun m(view: View, savedInstanceState: Bundle?) {
        super.m(view, savedInstanceState)
        h().page = this
        h().viewModel = viewModel
        h().lifecycleOwner = this

        val selectListenerOne = AddLikeFirstGroupClickListener(this)
        h().recyclerView1.layoutManager = GridLayoutManager(requireContext(), 4)
        h().recyclerView1.adapter = object :
            CommonAdapter<DialogBean>(
                24, 0, 0, 0, 476,
                ListHelper.getSimpleItemCallback(),
                selectListenerOne,
                null, null, null) {
            override fun i(): Int = 2131493122
        }
            .apply { submitList(viewModel.fuelOptions) }

        val selectListenerTwo = AddLikeSecondGroupClickListener(this)
        h().recyclerView2.layoutManager = GridLayoutManager(requireContext(), 4)
        h().recyclerView2.adapter = object :
            CommonAdapter<DialogBean>(
                24, 0, 0, 0, 476,
                ListHelper.getSimpleItemCallback(),
                selectListenerTwo,
                null, null, null) {
            override fun i(): Int = 2131493122
        }
            .apply { submitList(viewModel.amountOptions) }

        // Fill the form from an existing entry when editing
        if (viewModel.likeBean != null) {
            viewModel.loading.value = viewModel.likeBean!!.flag
            viewModel.remarkInput.value = viewModel.likeBean!!.fuelType
            // Every fuel option whose title equals the saved fuelType is marked selected.
            viewModel.fuelOptions.forEach {
                if (it.title == viewModel.likeBean?.fuelType) {
                    it.selectStatus.set(true)
                }
            }
            // Set when the saved amountType matches one of the preset amount titles.
            var isMatch = false
            viewModel.amountOptions.forEach {
                if (it.title == viewModel.likeBean?.amountType) {
                    viewModel.codeInput.value = viewModel.likeBean!!.amountType
                    it.selectStatus.set(true)
                    isMatch = true
                }
            }
            // An amount that matches no preset option goes into tagInput as a free-form value
            // instead.
            if (!isMatch) {
                viewModel.tagInput.value = viewModel.likeBean!!.amountType
            }
            // The input values are stored as one comma-separated string
            var tempArray = viewModel.likeBean!!.items.split(",")

            // Position decides the field, so the stored order must stay fixed. Entries past index
            // 7 are ignored, and missing trailing entries leave their inputs unchanged. For
            // example, "a,b" sets only numberInput and nameInput.
            for (i in 0 until tempArray.size) {
                when (i) {
                    DEFAULT_INDEX -> viewModel.numberInput.value = tempArray.get(i)
                    1 -> viewModel.nameInput.value = tempArray.get(i)
                    2 -> viewModel.dateInput.value = tempArray.get(i)
                    3 -> viewModel.priceInput.value = tempArray.get(i)
                    4 -> viewModel.mileageInput.value = tempArray.get(i)
                    5 -> viewModel.noteInput.value = tempArray.get(i)
                    6 -> viewModel.startInput.value = tempArray.get(i)
                    7 -> viewModel.endInput.value = tempArray.get(i)
                }
            }
        }

        // Shown on every view creation, after the form has been filled.
        AdUtils.showInterAd(requireActivity(), "inter_add_like_ad");
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
