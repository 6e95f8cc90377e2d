// Stand-in for CameraX's future helpers: only the member that the app's `a_2` calls. `a` hands the completer the
// result (or the failure) of the future once it is done.
package androidx.camera.core.impl.utils.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

object Futures {
    @JvmStatic
    fun a(future: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        future.addListener({
            try {
                completer.set(future.get())
            } catch (failure: ExecutionException) {
                completer.setException(failure.cause ?: failure)
            } catch (cancelled: java.util.concurrent.CancellationException) {
                completer.setCancelled()
            }
        }, Runnable::run)
        return "Futures.propagate"
    }
}
