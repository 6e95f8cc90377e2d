/*
 * Starts a location request, and LocationCityCallback later closes the dialog opened here.
 */
package com.garnetor.withlumpsofoil.module.home

/**
 * 打开定位等待弹窗，并将定位结果交给定位回调处理。
 */
class StartLocationAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.showTipDialog("定位中...")
        fragment.requireViewModel().requestLocation(LocationCityCallback(fragment))
    }
}
