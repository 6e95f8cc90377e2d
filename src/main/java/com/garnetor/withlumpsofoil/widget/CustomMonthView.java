/*
 * Draws each day cell of a month grid from the calendar library. The day number goes in the upper
 * part of the cell, the first scheme's text goes below it in a bold, centered paint, and selected
 * days get a filled circle behind them. onDrawSelected uses the radius last set by onPreviewHook.
 */
package com.garnetor.withlumpsofoil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    public final Paint textPaint = new Paint();
    public int circleRadius;

    public CustomMonthView(Context context) {
        super(context);
        // 初始化 textPaint (Initialize textPaint)
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#4DC59D"));
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(dpToPx(context, 24));
        dpToPx(getContext(), 4);
        dpToPx(getContext(), 2);
        dpToPx(getContext(), 8);
    }

    /**
     * Integer division happens first, so a 100 px cell gives 100 / 11 = 9, times 5 = 45.
     */
    @Override
    public final void onPreviewHook() {
        // 更新圆点半径
        // Updates the circle radius
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar day, int x, int y) {
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x, int y) {
        mSelectedPaint.setColor(Color.parseColor("#FF993F"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The paint is chosen in this order: today, then the current month, then other months. The
        // scheme text sits lower in the cell, at y + height/10, while the day number is at y -
        // height/6.
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, y - mItemHeight / 6 + mTextBaseLine,
                calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        textPaint.setColor(Color.parseColor(isSelected ? "#FFFFFF" : "#F15757"));
        if (hasScheme) {
            // Only the first scheme is shown. When hasScheme is true, at least one scheme must
            // exist, or get(0) throws.
            String scheme = calendar.getSchemes().get(0).getScheme();
            canvas.drawText(scheme + " ", x + mItemWidth / 2, y + mItemHeight / 10 + mTextBaseLine, textPaint);
        }

    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 3
        // dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
