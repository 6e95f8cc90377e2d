/*
 * Callback that asks the like view model to reload its data; DeleteLikeAction passes it to delete.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.garnetor.withlumpsofoil.module.tools.vm.LikeVM

class RefreshLikeAction(private val fragment: LikeFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireViewModel().reload()
    }
}
