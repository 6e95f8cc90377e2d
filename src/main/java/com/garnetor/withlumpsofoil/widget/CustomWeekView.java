/*
 * Draws each day cell of a single-row week strip. The day number and its lunar text are centered
 * in the cell, and the selected day gets a filled rectangle inset on all sides. onDrawScheme adds
 * a thin bar near the bottom of the cell in the day's scheme color. The three density-scaled sizes
 * are fixed at construction and shared by these drawing steps.
 */
package com.garnetor.withlumpsofoil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    public final Paint textPaint = new Paint();
    /**
     * These are converted from 4, 2 and 8 dp using the same round-half-up rule as dpToPx in the
     * month view.
     */
    public final int smallMargin;
    public final int tinyMargin;
    public final int dotSize;

    public CustomWeekView(Context context) {
        super(context);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        textPaint.setFakeBoldText(true);

        smallMargin = (int) (4 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        tinyMargin = (int) (2 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        dotSize = (int) (8 * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void onPreviewHook() {

    }

    /**
     * textPaint is shared across calls, so its color is reset to the current day's scheme color
     * each time.
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // 设置长方形颜色
        textPaint.setColor(calendar.getSchemeColor());

        // 计算长方形的左、上、右、下坐标
        int left = x + mItemWidth / 2 - dotSize / 2;
        // The bar is tinyMargin tall and dotSize wide. At density 2, tinyMargin is 4 and
        // smallMargin is 8, so top = mItemHeight - 16, bottom = mItemHeight - 12, and the width is 16.
        int top = mItemHeight - tinyMargin * 2 - smallMargin;
        int right = x + mItemWidth / 2 + dotSize / 2;
        int bottom = mItemHeight - tinyMargin - smallMargin;

        // 绘制长方形
        canvas.drawRect(left, top, right, bottom, textPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The selection rectangle leaves smallMargin on every side. Its top and bottom depend only
        // on the cell height because the strip has no vertical offset.
        canvas.drawRect(x + smallMargin, smallMargin, x + mItemWidth - smallMargin, mItemHeight - smallMargin, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The strip is a single row, so vertical positions are measured from 0. The day number
        // sits height/6 above mTextBaseLine and the lunar text sits height/10 below it.
        int cy = -mItemHeight / 6;

        // With a scheme, a current-month day that is not today uses the current-month paint.
        // Without a scheme, every day except today uses the scheme text paint. The positions and
        // lunar paints are the same in both branches.
        if (hasScheme) {
            // 绘制日期文本
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mSchemeTextPaint);

            // 绘制农历文本
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        } else {
            // 绘制日期文本
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

            // 绘制农历文本
            canvas.drawText(calendar.getLunar(), cx, mItemHeight / 10 + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }
}
