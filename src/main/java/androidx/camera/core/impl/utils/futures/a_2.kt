/*
 * Lets one stored object o serve two roles: as a future resolver it hands the completer to
 * Futures.a with o as a ListenableFuture, and as an activity-result callback it uses n to pick the
 * branch.
 */
package androidx.camera.core.impl.utils.futures

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.common.util.concurrent.ListenableFuture
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.e

class a_2(@JvmField val o: Any, @JvmField val n: Int) :
    CallbackToFutureAdapter.Resolver<Any>,
    ActivityResultCallback<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return Futures.a(
            o as ListenableFuture<*>,
            completer
        )
    }

    override fun onActivityResult(output: Any) {
        // Case 1 treats o as the login observer and output as an ActivityResult; any other n
        // treats o as InvisibleFragment and ignores output.
        when (n) {
            1 -> {
                (o as AhzyLoginActivity.LoginResultLauncherLifecycleObserver).let { thiz ->
                    (output as ActivityResult).let { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // Only RESULT_OK counts as success; a cancelled result or any other
                            // code runs onFailure.
                            thiz.onSuccess?.invoke()
                        } else {
                            thiz.onFailure?.invoke()
                        }
                        // Both handlers are cleared after either one fires, so a later result
                        // calls nothing until they are set again.
                        thiz.onSuccess = null
                        thiz.onFailure = null
                    }
                }
            }
            else -> {
                (o as InvisibleFragment).let { thiz ->
                    thiz.a(e(thiz))
                }
            }
        }

    }

}
