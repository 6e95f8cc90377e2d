/*
 * Boots the process: records the Application in INSTANCE, initialises KtxHolder, then restarts
 * Koin with one module of ViewModel factories, each built on this Application. Screens resolve
 * their ViewModels from Koin. The entries that take a Bundle need it passed as a parameter at
 * lookup. The companion also holds a mutable location that any code can read or replace.
 */
package com.garnetor.withlumpsofoil

import android.app.Application
import android.os.Bundle
import com.garnetor.withlumpsofoil.data.bean.LocationBean
import com.garnetor.withlumpsofoil.module.base.MYBaseViewModel
import com.garnetor.withlumpsofoil.module.home.vm.HomePageViewModel
import com.garnetor.withlumpsofoil.module.home.vm.OrderVM
import com.garnetor.withlumpsofoil.module.mine.MineViewModel
import com.garnetor.withlumpsofoil.module.mine.vip.VipViewModel
import com.garnetor.withlumpsofoil.module.price.PriceVM
import com.garnetor.withlumpsofoil.module.station.vm.GuideVM
import com.garnetor.withlumpsofoil.module.station.vm.StationVM
import com.garnetor.withlumpsofoil.module.tools.vm.AddLikeVM
import com.garnetor.withlumpsofoil.module.tools.vm.AddMaintenanceVM
import com.garnetor.withlumpsofoil.module.tools.vm.AddRecordVM
import com.garnetor.withlumpsofoil.module.tools.vm.LikeVM
import com.garnetor.withlumpsofoil.module.tools.vm.MaintenanceVM
import com.garnetor.withlumpsofoil.module.tools.vm.RecordVM
import com.rainy.ktx.KtxHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that later steps can use it; reading the lateinit before this line runs
        // throws UninitializedPropertyAccessException.
        INSTANCE = this
        KtxHolder.init(this)
        // startKoin throws if a Koin app is already running in this process, so any earlier one is
        // stopped first.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModels)
        }
    }

    companion object {
        lateinit var INSTANCE: MyApplication

        /** The last location fix; until one comes, the default city. */
        var locationBean = LocationBean("北京市", 0.0, 0.0, "010")

        /**
         * Each viewModel entry is a factory that runs when a ViewModel owner asks for that type;
         * androidApplication() returns the context given to androidContext above.
         */
        private val viewModels = module {
            viewModel { MYBaseViewModel(androidApplication()) }
            viewModel { LikeVM(androidApplication()) }
            // The Bundle comes in as the first lookup parameter, as it does for every entry that
            // takes one; a lookup without it fails.
            viewModel { (bundle: Bundle) -> AddLikeVM(androidApplication(), bundle) }
            viewModel { MaintenanceVM(androidApplication()) }
            viewModel { (bundle: Bundle) -> AddMaintenanceVM(androidApplication(), bundle) }
            viewModel { RecordVM(androidApplication()) }
            viewModel { (bundle: Bundle) -> AddRecordVM(androidApplication(), bundle) }
            viewModel { HomePageViewModel(androidApplication()) }
            viewModel { (bundle: Bundle) -> OrderVM(androidApplication(), bundle) }
            viewModel { (bundle: Bundle) -> GuideVM(androidApplication(), bundle) }
            viewModel { StationVM(androidApplication()) }
            viewModel { PriceVM(androidApplication()) }
            viewModel { MineViewModel(androidApplication()) }
            viewModel { VipViewModel(androidApplication()) }
        }
    }
}
