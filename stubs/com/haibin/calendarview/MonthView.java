// Stand-in for the haibin CalendarView library (not served): a month of six weeks, drawn through the hooks that the
// app's CustomMonthView overrides (before drawing, a marked day, the selected day, a day's text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class MonthView extends BaseView {
    final List<Calendar> days = new ArrayList<>();
    Map<String, Calendar> schemes = new java.util.HashMap<>();
    Calendar selected;
    CalendarView owner;

    public MonthView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = (java.util.Calendar) today.clone();
        date.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // The grid always starts on the Sunday on or before the 1st and runs 42 days, while the
        // library follows its configured week start and month-show mode.
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar day = day(date, today, today.get(java.util.Calendar.MONTH));
            days.add(day);
            if (day.isCurrentDay()) selected = day;
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public abstract void onPreviewHook();

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void onDrawSelected(Canvas canvas, int x, int y);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(7, 6);
        onPreviewHook();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            int x = index % 7 * mItemWidth, top = index / 7 * mItemHeight;
            Calendar marked = schemes.get(day.toString());
            day.setSchemes(marked == null ? null : marked.getSchemes());
            if (marked != null) day.setSchemeColor(marked.getSchemeColor());
            boolean isSelected = day.equals(selected);
            if (isSelected) onDrawSelected(canvas, x, top);
            if (marked != null) onDrawScheme(canvas, day, x, top);
            onDrawText(canvas, day, x, top, marked != null, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        measureItems(7, 6);
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < days.size()) {
                selected = days.get(index);
                invalidate();
                if (owner != null) owner.onSelected(selected);
            }
        }
        return true;
    }
}
