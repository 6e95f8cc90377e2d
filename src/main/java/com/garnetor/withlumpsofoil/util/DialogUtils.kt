/*
 * Shows dialogs through DialogShower on a FragmentActivity: a confirm dialog that runs a callback
 * on OK, and a location-permission check that either succeeds at once or passes the decision to a
 * rationale dialog.
 */
package com.garnetor.withlumpsofoil.util

import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils

object DialogUtils {
    @JvmStatic
    fun showConfirmDialog(fragmentActivity: FragmentActivity, title: String, content: String, onClickOk: () -> Unit) {
        com.rainy.dialog.DialogShower.of(ConfirmDialog(title, content, NoOpCallback.instance, onClickOk)).show(fragmentActivity)
    }

    /**
     * @param failMsgCallBack failMsgCallBack 失败回调
     * @param successCallBack successCallBack 成功回调
     */
    @JvmStatic
    fun requestLocationPermission(
        activity: FragmentActivity,
        permissionList: ArrayList<String>,
        failMsgCallBack: () -> Unit,
        successCallBack: () -> Unit
    ) {
        // When the check passes, the success callback runs synchronously and no dialog appears;
        // otherwise both callbacks go to the rationale dialog.
        if (PermissionUtils.hasPermissions(activity, permissionList)) {
            /* 已授权 */
            successCallBack.invoke()
        } else {
            com.rainy.dialog.DialogShower.of(PermissionRationaleDialog(activity, permissionList, failMsgCallBack, successCallBack))
                .show(activity)
        }
    }
}
