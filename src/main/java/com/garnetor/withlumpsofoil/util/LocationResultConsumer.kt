/*
 * Turns one AMap location callback into the result of a suspended coroutine, then tears down the
 * shared location client and unregisters its own listener from LocationRegistry.
 */
package com.garnetor.withlumpsofoil.util

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class LocationResultConsumer<T>(
    private val continuation: Continuation<AMapLocation>,
    private val listenerRef: Ref.ObjectRef<Consumer<AMapLocation?>?>
) : Consumer<AMapLocation?> {

    override fun accept(location: AMapLocation?) {
        val result = if (location == null) {
            Result.failure(NullPointerException())
        } else if (location.errorCode != 0) {
            Result.failure(IllegalStateException(location.errorInfo))
        } else {
            Result.success(location)
        }

        // The coroutine resumes before cleanup. A null location fails with NullPointerException,
        // and any non-zero errorCode fails with errorInfo as the message.
        continuation.resumeWith(result)

        LocationRegistry.locationClient?.let { client ->
            client.stopLocation()
            client.onDestroy()
        }

        listenerRef.element?.let { listener ->
            LocationRegistry.listeners.remove(listener)
        }
    }
}
