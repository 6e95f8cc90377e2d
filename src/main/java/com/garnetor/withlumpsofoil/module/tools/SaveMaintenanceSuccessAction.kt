package com.garnetor.withlumpsofoil.module.tools

import event.MaintenanceUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Save callback that shows "保存成功", posts MaintenanceUpdateEvent, then calls navigateBack().
 */
class SaveMaintenanceSuccessAction(private val fragment: AddMaintenanceFragment) : () -> Unit {
    override fun invoke() {
        message.MessageHelper.showMessage(fragment, "保存成功")
        EventBus.getDefault().post(MaintenanceUpdateEvent())
        fragment.navigateBack()
    }
}
