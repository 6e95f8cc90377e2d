// Stand-in for the haibin CalendarView library (not served): what its month and week views share.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    /** Item width, item height and the text baseline within an item. */
    protected int mItemWidth, mItemHeight, mTextBaseLine;
    /** Selected day, current day's text, this month's text, other months' text, scheme text, lunar, current day's lunar. */
    protected final Paint mSelectedPaint = new Paint(), mCurDayTextPaint = paint(0xFF4C7DF0),
            mCurMonthTextPaint = paint(0xFF333333), mOtherMonthTextPaint = paint(0xFFCCCCCC),
            mSchemeTextPaint = paint(0xFF666666), mCurMonthLunarTextPaint = paint(0xFF999999),
            mCurDayLunarTextPaint = paint(0xFF4C7DF0);

    BaseView(Context context) {
        super(context);
        mSelectedPaint.setAntiAlias(true);
        // Text sizes are fixed in this stub at 14sp, with lunar text at 70% of that, and colours
        // are fixed too; the library takes sizes and colours from the CalendarView's attributes.
        float size = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint text : new Paint[] {mCurDayTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint}) text.setTextSize(size);
        mCurMonthLunarTextPaint.setTextSize(size * 0.7f);
        mCurDayLunarTextPaint.setTextSize(size * 0.7f);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    /** Sizes the items for [columns] x [rows] and centres the text baseline in them. */
    void measureItems(int columns, int rows) {
        mItemWidth = getWidth() / columns;
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2);
    }

    static Calendar day(java.util.Calendar date, java.util.Calendar today, int month) {
        Calendar day = new Calendar();
        day.setYear(date.get(java.util.Calendar.YEAR));
        day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        day.setCurrentMonth(date.get(java.util.Calendar.MONTH) == month);
        day.setCurrentDay(date.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
        day.setSchemeColor(Color.TRANSPARENT);
        return day;
    }
}
