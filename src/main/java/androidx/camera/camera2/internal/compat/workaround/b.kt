/*
 * Lets one stored object n serve two callback roles, casting it to WaitForRepeatingRequestStart
 * when a future completer is attached and to InvisibleFragment when an activity result arrives.
 */
package androidx.camera.camera2.internal.compat.workaround

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.j_2

class b(@JvmField val n: Any) : CallbackToFutureAdapter.Resolver<Any>,
    ActivityResultCallback<Any> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return WaitForRepeatingRequestStart.a(
            n as WaitForRepeatingRequestStart,
            completer
        )
    }

    /**
     * The result value is ignored; only n drives the call.
     */
    override fun onActivityResult(output: Any) {
        (n as InvisibleFragment).let { thiz ->
            thiz.a(j_2(thiz))
        }

    }

}
