// Stand-in for the haibin CalendarView library (not served): this week, drawn through the hooks that the app's
// CustomWeekView overrides (before drawing, a marked day, the selected day, a day's text).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekView extends BaseView {
    final List<Calendar> days = new ArrayList<>();
    Calendar selected;

    public WeekView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = (java.util.Calendar) today.clone();
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar day = day(date, today, today.get(java.util.Calendar.MONTH));
            days.add(day);
            if (day.isCurrentDay()) selected = day;
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public abstract void onPreviewHook();

    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    public abstract void onDrawSelected(Canvas canvas, int x);

    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(7, 1);
        onPreviewHook();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            // Nothing in this stub sets schemes on these days, and no touch is handled, so
            // hasScheme stays false and the selection stays on today, unlike the library's week
            // view.
            boolean hasScheme = day.getSchemes() != null;
            boolean isSelected = day.equals(selected);
            if (isSelected) onDrawSelected(canvas, index * mItemWidth);
            if (hasScheme) onDrawScheme(canvas, day, index * mItemWidth);
            onDrawText(canvas, day, index * mItemWidth, hasScheme, isSelected);
        }
    }
}
