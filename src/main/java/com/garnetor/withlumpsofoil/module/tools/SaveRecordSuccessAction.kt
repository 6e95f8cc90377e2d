/*
 * After a record is saved, it shows a success message, posts a RecordUpdateEvent on the default
 * EventBus for subscribers and navigates back.
 */
package com.garnetor.withlumpsofoil.module.tools

import event.RecordUpdateEvent
import message.MessageHelper
import org.greenrobot.eventbus.EventBus

class SaveRecordSuccessAction(private val fragment: AddRecordFragment) : () -> Unit {
    override fun invoke() {
        MessageHelper.showMessage(fragment, "保存成功")
        EventBus.getDefault().post(RecordUpdateEvent())
        fragment.navigateBack()
    }
}
