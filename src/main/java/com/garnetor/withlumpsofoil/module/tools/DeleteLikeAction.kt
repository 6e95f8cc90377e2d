/*
 * Deletes one like through the view model and passes RefreshLikeAction as the callback that
 * reloads the list.
 */
package com.garnetor.withlumpsofoil.module.tools

import com.garnetor.withlumpsofoil.module.tools.vm.LikeVM
import entity.LikeBean

class DeleteLikeAction(private val fragment: LikeFragment, private val item: LikeBean) : () -> Unit {
    override fun invoke() {
        fragment.requireViewModel().delete(item, RefreshLikeAction(fragment))
    }
}
