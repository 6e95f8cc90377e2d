// Stand-in for MPAndroidChart (not served): an axis, with the fields the app sets under the names its build gave them.
package com.github.mikephil.charting.components;

public class AxisBase {
    /** Draw grid lines; draw the axis line. */
    public boolean o = true, p = true;
    /** A custom minimum is set. */
    public boolean v = false;
    /** Maximum, minimum and range of the axis. */
    public float w = 0f, x = 0f, y = 0f;
}
