// Stand-in for the haibin CalendarView library (not served): a month of six weeks, drawn through the hooks that the
// app's CustomMonthView overrides (g = before drawing, h = a marked day, i = the selected day, j = a day's text).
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
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar day = day(date, today, today.get(java.util.Calendar.MONTH));
            days.add(day);
            if (day.isCurrentDay()) selected = day;
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public abstract void g();

    public abstract void h(Canvas canvas, Calendar calendar, int x, int y);

    public abstract void i(Canvas canvas, int x, int y);

    public abstract void j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(7, 6);
        g();
        for (int index = 0; index < days.size(); index++) {
            Calendar day = days.get(index);
            int x = index % 7 * D, top = index / 7 * C;
            Calendar marked = schemes.get(day.toString());
            day.setSchemes(marked == null ? null : marked.getSchemes());
            if (marked != null) day.setSchemeColor(marked.getSchemeColor());
            boolean isSelected = day.equals(selected);
            if (isSelected) i(canvas, x, top);
            if (marked != null) h(canvas, day, x, top);
            j(canvas, day, x, top, marked != null, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        measureItems(7, 6);
        if (event.getAction() == MotionEvent.ACTION_UP && D > 0 && C > 0) {
            int index = (int) (event.getY() / C) * 7 + (int) (event.getX() / D);
            if (index >= 0 && index < days.size()) {
                selected = days.get(index);
                invalidate();
                if (owner != null) owner.onSelected(selected);
            }
        }
        return true;
    }
}
