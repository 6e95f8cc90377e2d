package com.garnetor.withlumpsofoil.module.tools

import event.LikeUpdateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Add callback that shows "添加成功", posts LikeUpdateEvent, then calls navigateBack().
 */
class AddLikeSuccessAction(private val fragment: AddLikeFragment) : () -> Unit {
    override fun invoke() {
        message.MessageHelper.showMessage(fragment, "添加成功")
        EventBus.getDefault().post(LikeUpdateEvent())
        fragment.navigateBack()
    }
}
