/*
 * Singleton action whose invoke does nothing, for callers requiring a callback.
 */
package com.garnetor.withlumpsofoil.module.home

/**
 * 空操作回调。
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
