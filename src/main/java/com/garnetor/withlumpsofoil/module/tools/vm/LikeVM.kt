/*
 * Supplies LikeBean rows to the base list view model through loadList, and deletes single rows
 * through the same DAO.
 */
package com.garnetor.withlumpsofoil.module.tools.vm

import android.app.Application
import com.garnetor.withlumpsofoil.data.db.RoomManager
import com.garnetor.withlumpsofoil.module.base.MYBaseListViewModel
import entity.LikeBean

class LikeVM(app: Application): MYBaseListViewModel<LikeBean>(app) {

    val likeDao = RoomManager.getInstance().noteDao()

    override fun loadList(): List<LikeBean>? {
        return likeDao.getAll()
    }

    fun delete(bean: LikeBean, success: () -> Unit) {
            execute {
                // The caller's success callback runs only from onSuccess, after this delete.
                likeDao.delete(bean)
            }.onSuccess { success() }
    }
}
