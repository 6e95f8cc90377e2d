// Stand-in for MPAndroidChart (not served): a line chart that draws its data sets as lines in their colours over the
// axes' range, with the x axis where it is set, the legend's labels, and an animation along x.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * On by default in this stub, while MPAndroidChart draws no grid background until it is turned
     * on.
     */
    private boolean drawGridBackground = true;
    private LineData data;
    private float phaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        float max = 0f;
        // Only the axes' maximum, the largest y with no space above it, and their range are set
        // here; MPAndroidChart also derives the minimum from the data and pads both ends.
        for (LineDataSet set : data.dataSets) for (Entry e : set.entries) max = Math.max(max, e.y);
        for (AxisBase axis : new AxisBase[] {axisLeft, axisRight}) {
            axis.mAxisMaximum = max;
            axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
        }
        invalidate();
    }

    /** Draws the lines growing along x over [durationMillis]. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density, pad = 24 * density;
        float left = pad, right = getWidth() - pad, top = pad * 1.5f, bottom = getHeight() - pad;
        if (drawGridBackground) canvas.drawColor(0xFFF0F0F0);
        float maxX = 1f, minY = axisLeft.mCustomAxisMin ? axisLeft.mAxisMinimum : Float.MAX_VALUE, maxY = axisLeft.mAxisMaximum;
        for (LineDataSet set : data.dataSets) for (Entry e : set.entries) { maxX = Math.max(maxX, e.x); minY = Math.min(minY, e.y); }
        float rangeY = Math.max(maxY - minY, 1e-3f);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
        if (xAxis.mDrawAxisLine) canvas.drawLine(left, axisY, right, axisY, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextSize(11 * density);
        float legendX = left;
        // Circles, value labels, grid lines, axis labels and the description are never drawn in
        // this stub, though MPAndroidChart draws each of them by default.
        for (LineDataSet set : data.dataSets) {
            paint.setColor(set.color);
            paint.setStrokeWidth(2 * density);
            for (int i = 1; i < set.entries.size(); i++) {
                Entry a = set.entries.get(i - 1), b = set.entries.get(i);
                if (b.x > maxX * phaseX) break;
                canvas.drawLine(left + (right - left) * a.x / maxX, bottom - (bottom - top) * (a.y - minY) / rangeY,
                        left + (right - left) * b.x / maxX, bottom - (bottom - top) * (b.y - minY) / rangeY, paint);
            }
            canvas.drawRect(legendX, pad * 0.4f, legendX + 8 * density, pad * 0.4f + 8 * density, paint);
            canvas.drawText(set.label, legendX + 12 * density, pad * 0.4f + 8 * density, paint);
            legendX += paint.measureText(set.label) + 28 * density;
        }
    }
}
