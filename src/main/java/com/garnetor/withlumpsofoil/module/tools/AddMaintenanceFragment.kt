/*
 * Shows a form for adding or editing a MaintenanceBean record. MaintenanceStarter opens the page
 * from a MaintenanceFragment with the record as an argument, and Koin builds AddMaintenanceVM from
 * the arguments. initView binds the page and copies an existing record into the view model and the
 * radio buttons. It then lists selectable items in a four-column grid, attaches the type listener
 * and requests an interstitial ad.
 */
package com.garnetor.withlumpsofoil.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garnetor.withlumpsofoil.R
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.garnetor.withlumpsofoil.data.bean.DialogBean
import com.garnetor.withlumpsofoil.databinding.FragmentAddMaintenanceBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.tools.vm.AddMaintenanceVM
import com.garnetor.withlumpsofoil.util.AdUtils
import entity.MaintenanceBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.welsalia.base.util.PageStarter

class AddMaintenanceFragment : MYBaseFragment<FragmentAddMaintenanceBinding, AddMaintenanceVM>() {

    object MaintenanceStarter {
        /**
         * Only a MaintenanceFragment can open this page through this starter.
         */
        fun start(any: MaintenanceFragment, maintenance: MaintenanceBean?) {
            val starter = PageStarter.from(any)
            starter.withArgument("maintenance", maintenance)
            starter.startFragment(AddMaintenanceFragment::class.java, null)
        }
    }

    // The fragment arguments are handed to the view model as its parameters
    private val viewModel: AddMaintenanceVM by viewModel { parametersOf(arguments) }

    override fun requireViewModel(): AddMaintenanceVM = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Fill the form from an existing record when editing
        if (viewModel.maintenanceBean != null) {
            viewModel.store.value = viewModel.maintenanceBean!!.store
            viewModel.price.value = viewModel.maintenanceBean!!.price
            viewModel.date.value = viewModel.maintenanceBean!!.date
            viewModel.km.value = viewModel.maintenanceBean!!.km
            // An item is preselected when the record's items contain its title, and these flags
            // are set before the list is submitted below.
            viewModel.itemList.forEach {
                if (viewModel.maintenanceBean!!.items.contains(it.title)) {
                    it.selectStatus.set(true)
                }
            }
            // Type 0 checks rbSmall, and every other value, not just 1, checks rbBig.
            if (viewModel.maintenanceBean!!.type == 0) {
                binding.rbSmall.isChecked = true
            } else {
                binding.rbBig.isChecked = true
            }
        }

        // Unlike the type listener, this listener gets no reference to the page.
        val selectListener = MaintenanceItemSelectListener()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = object :
            CommonAdapter<DialogBean>(ListHelper.getSimpleItemCallback(), selectListener) {
            override fun layoutId(): Int = R.layout.item_project
        }
            .apply { submitList(viewModel.itemList) }

        // The listener is attached after the prefill, so checking rbSmall or rbBig above does not
        // reach it.
        binding.radioGroup.setOnCheckedChangeListener(MaintenanceTypeCheckListener(this))

        AdUtils.showInterstitialAd(requireActivity(), "inter_add_maintenance_ad");
    }

}
