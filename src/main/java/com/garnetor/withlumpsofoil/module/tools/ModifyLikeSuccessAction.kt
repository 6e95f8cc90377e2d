package com.garnetor.withlumpsofoil.module.tools

import event.LikeUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Edit callback that shows "修改成功", posts LikeUpdateEvent, then calls navigateBack().
 */
class ModifyLikeSuccessAction(private val fragment: AddLikeFragment) : () -> Unit {
    override fun invoke() {
        message.MessageHelper.showMessage(fragment, "修改成功")
        EventBus.getDefault().post(LikeUpdateEvent())
        fragment.navigateBack()
    }
}
