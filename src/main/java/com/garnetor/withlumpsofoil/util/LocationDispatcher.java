/*
 * Forwards each location update from the AMap client to every consumer in
 * LocationRegistry.listeners, in list order, within the same call.
 */
package com.garnetor.withlumpsofoil.util;

import androidx.core.util.Consumer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationDispatcher implements AMapLocationListener {

    @Override
    public final void onLocationChanged(AMapLocation loc) {
        for (Consumer<AMapLocation> listener : LocationRegistry.listeners) {
            listener.accept(loc);
        }
    }
}
