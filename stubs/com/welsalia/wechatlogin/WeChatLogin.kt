// Stand-in for the maker's WeChat sign-in module, which needs WeChat and the maker's account server: it never signs
// in here, so every attempt answers not signed in.
package com.welsalia.wechatlogin

import android.app.Activity

object WeChatLogin {
    /** The attempts made, oldest first. */
    val attempts = mutableListOf<String>()

    fun login(activity: Activity, callback: (signedIn: Boolean) -> Unit) {
        attempts += activity.javaClass.name
        callback(false)
    }
}
