/*
 * Home screen that lists nearby stations and links to four tool pages. initView wires data binding
 * and the list adapter, then picks one of three paths: without location permission it searches at
 * once; if a location was already stored it also searches at once; otherwise it shows a tip
 * dialog, requests a location, and searches when the fix arrives. loadNearbyStations runs an async
 * AMap POI search by the stored city name. Its listener passes the stations to a callback that
 * submits them to the adapter.
 */
package com.garnetor.withlumpsofoil.module.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.withlumpsofoil.MyApplication
import com.garnetor.withlumpsofoil.BR
import com.garnetor.withlumpsofoil.R
import com.garnetor.withlumpsofoil.data.bean.StationData
import com.garnetor.withlumpsofoil.databinding.FragmentHomePageBinding
import com.garnetor.withlumpsofoil.module.base.MYBaseFragment
import com.garnetor.withlumpsofoil.module.home.vm.HomePageViewModel
import com.garnetor.withlumpsofoil.module.tools.LikeFragment
import com.garnetor.withlumpsofoil.module.tools.MaintenanceFragment
import com.garnetor.withlumpsofoil.module.tools.NewsFragment
import com.garnetor.withlumpsofoil.module.tools.RecordFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtils
import stationsearch.StationSearchListener
import com.welsalia.base.util.PageStarter

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    private val viewModel by viewModel<HomePageViewModel>()
    val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Built lazily on first use in initView; each row uses item_search, binds its data to
     * BR.viewModel and routes clicks through StationItemClickListener.
     */
    private val adapter by lazy {
        object : CommonAdapter<StationData>(
            ListHelper.getSimpleItemCallback(),
            StationItemClickListener(this@HomePageFragment),
            BR.viewModel,
            listenerVariableId = BR.onItemClickListener
        ) {
            override fun layoutId(): Int = R.layout.item_search
        }
    }

    override fun requireViewModel(): HomePageViewModel {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        // A lifecycle owner is needed so LiveData-backed bindings such as cityName update the UI.
        binding.lifecycleOwner = this

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Without permission the search still runs, using whatever city name locationBean already
        // holds.
        if (!PermissionUtils.hasPermissions(requireActivity(), permissions)) {
            // 未授权，直接加载站点
            loadNearbyStations()
            return
        }
        // requestLocation sets this flag, so returning to this screen skips locating again.
        if (MyApplication.locationBean.isLocation) {
            // 已经定位过，直接加载站点
            loadNearbyStations()
            return
        }

        // The dialog is dismissed only inside the location callback.
        showTipDialog("定位中...")
        viewModel.requestLocation {
            dismissTipDialog()
            // it may be null, in which case cityName is set to null.
            viewModel.cityName.setValue(it?.city)

            // 定位完成后加载站点
            loadNearbyStations()
        }
    }

    /**
     * Ids 1–4 open the favorites, records, maintenance and news pages; any other id does nothing.
     */
    fun navigateTo(id: Int) {
        when (id) {

            1 -> {
                // 收藏
                PageStarter.from(this).startFragment(LikeFragment::class.java, null)
            }

            2 -> {
                // 记录
                PageStarter.from(this).startFragment(RecordFragment::class.java, null)
            }

            3 -> {
                // 保养
                PageStarter.from(this).startFragment(MaintenanceFragment::class.java, null)
            }

            4 -> {
                // 新闻
                PageStarter.from(this).startFragment(NewsFragment::class.java, null)
            }
        }
    }

    /*按当前城市搜索站点*/
    fun loadNearbyStations() {
        val model = viewModel
        val callback: (List<StationData>) -> Unit = { stations ->
            adapter.submitList(stations)
        }
        // Empty keyword, a fixed POI type code, and the city from locationBean; pageSize limits
        // the results to 20 per page.
        val query = PoiSearchV2.Query("", "010100", MyApplication.locationBean.cityName)
        query.pageSize = 20
        val search = PoiSearchV2(model.context, query)
        // The listener receives the view model and the callback that pushes the stations into the
        // adapter.
        search.setOnPoiSearchListener(StationSearchListener(model, callback))
        // The search returns immediately, and results reach the list later through the listener.
        search.searchPOIAsyn()
    }
}
