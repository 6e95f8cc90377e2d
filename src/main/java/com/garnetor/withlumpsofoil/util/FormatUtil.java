/*
 * Formats distances given in metres as kilometres, and durations given in seconds as hours and
 * minutes.
 */
package com.garnetor.withlumpsofoil.util;

import java.text.DecimalFormat;

public final class FormatUtil {
    public static final DecimalFormat kmFormat = new DecimalFormat("##0.0");

    public static String formatDistance(int m) {
        // For 1234 m, the value 1.234 prints with one decimal as 1.2公里.
        return kmFormat.format(((float) m) / 1000f) + "公里";
    }
    public static String formatDuration(int s) {
        // 小时
        int h = s / 3600;
        String str = "";
        if (h > 0) {
            str += h + "小时";
        }
        // For 3725 s this gives 1小时2分. Leftover seconds are dropped, so any value under 60 s
        // returns an empty string.
        int min = s % 3600 / 60;
        if (min > 0) {
            str += min + "分";
        }
        return str;
    }

}
