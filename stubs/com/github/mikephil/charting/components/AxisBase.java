// Stand-in for MPAndroidChart (not served): an axis, with the fields the app sets.
package com.github.mikephil.charting.components;

public class AxisBase {
    /** Draw grid lines; draw the axis line. */
    public boolean mDrawGridLines = true, mDrawAxisLine = true;
    /** A custom minimum is set. */
    public boolean mCustomAxisMin = false;
    /** Maximum, minimum and range of the axis. */
    public float mAxisMaximum = 0f, mAxisMinimum = 0f, mAxisRange = 0f;
}
