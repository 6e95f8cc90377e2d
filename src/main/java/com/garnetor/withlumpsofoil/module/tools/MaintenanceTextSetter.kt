/*
 * Callback that writes each received string into the view model's date.
 */
package com.garnetor.withlumpsofoil.module.tools

class MaintenanceTextSetter(private val fragment: AddMaintenanceFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.requireViewModel().date.value = p1
    }
}
