/*
 * Holds static state shared by the location code: the consumers that LocationDispatcher calls on
 * each update, and an AMap client field that stays null until it is assigned.
 */
package com.garnetor.withlumpsofoil.util;

import android.annotation.SuppressLint;

import androidx.core.util.Consumer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class LocationRegistry {
    @NotNull
    public final static LinkedList<Consumer<AMapLocation>> listeners = new LinkedList<>();
    @Nullable
    public static AMapLocationClient locationClient;

}
