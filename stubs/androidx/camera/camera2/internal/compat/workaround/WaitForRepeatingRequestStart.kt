// Stand-in for CameraX's camera2 workaround that waits for the camera's repeating request to start: only the member
// that the app's `b` calls. `a` hands the completer its result once the repeating request has started.
package androidx.camera.camera2.internal.compat.workaround

import androidx.concurrent.futures.CallbackToFutureAdapter

class WaitForRepeatingRequestStart {
    private var started = false
    private var waiting: CallbackToFutureAdapter.Completer<Any>? = null

    /** The repeating request has started: a waiting completer gets its (empty) result. */
    fun onStarted() {
        started = true
        waiting?.set(null)
        waiting = null
    }

    companion object {
        @JvmStatic
        fun a(wait: WaitForRepeatingRequestStart, completer: CallbackToFutureAdapter.Completer<Any>): Any? {
            if (wait.started) completer.set(null) else wait.waiting = completer
            return "WaitForRepeatingRequestStart"
        }
    }
}
