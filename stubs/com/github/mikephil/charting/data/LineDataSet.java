// Stand-in for MPAndroidChart (not served): one line, its entries and label, and the style members the app sets under
// the one-letter names its build gave them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;


public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    /** The highlight colour. */
    public int t = Color.BLACK;
    /** Whether the values are drawn as text. */
    public boolean j = true;
    public int color = Color.BLACK, circleColor = Color.BLACK;
    public boolean drawCircles = true, drawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    /** Draws no circles at the entries. */
    public void O0() { drawCircles = false; }

    /** Draws no holes in the circles. */
    public void Q0() { drawCircleHole = false; }

    /** The line's colour. */
    public void L0(int color) { this.color = color; }

    /** The circles' colour. */
    public void P0(int color) { circleColor = color; }
}
