package com.garnetor.withlumpsofoil.module.tools

import bus.EventDispatcher
import event.RecordChangeEvent
import toast.ToastUtil

class SaveRecordSuccessAction(private val fragment: AddRecordFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(fragment, "保存成功")
        // Tells record listeners the data changed before this screen is popped.
        EventDispatcher.getDefault().post(RecordChangeEvent())
        fragment.pop()
    }
}
