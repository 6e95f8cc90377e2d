// Stand-in for MPAndroidChart (not served): one line, its entries and label, and the style members the app sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;


public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    /** The highlight colour. */
    public int mHighLightColor = Color.BLACK;
    /** Whether the values are drawn as text. */
    public boolean mDrawValues = true;
    /**
     * Black in this stub, while MPAndroidChart's line data sets start with a light blue line and
     * circle colour.
     */
    public int color = Color.BLACK, circleColor = Color.BLACK;
    public boolean drawCircles = true, drawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    /** Whether circles are drawn at the entries. */
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    /** Whether the circles have holes. */
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    /** The line's colour. */
    public void setColor(int color) { this.color = color; }

    /** The circles' colour. */
    public void setCircleColor(int color) { circleColor = color; }
}
