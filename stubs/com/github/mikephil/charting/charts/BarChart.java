/* Stand-in for MPAndroidChart (not served): draws one bar per entry, its value above it when asked. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stored here, so no shadow is drawn, whereas MPAndroidChart draws a full-height shadow
     * behind each bar when this is set.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Only stored here; MPAndroidChart widens the x range by half a bar at each end so the outer
     * bars are not cut off.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom, float yMin, float yMax) {
        for (BarDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float slot = (right - left) / n;
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getValues().get(i);
                // Bars are spaced evenly by list index and the entry's x value is never read,
                // unlike MPAndroidChart, which places each bar at its x.
                float x = left + slot * i;
                float y = bottom - (bottom - top) * (e.getY() - yMin) / (yMax - yMin);
                float base = bottom - (bottom - top) * (Math.max(0f, yMin) - yMin) / (yMax - yMin);
                int[] gradient = set.getGradientColor();
                if (gradient != null) {
                    mPaint.setShader(new LinearGradient(0, Math.min(y, base), 0, Math.max(y, base),
                            gradient[0], gradient[1], Shader.TileMode.CLAMP));
                } else {
                    mPaint.setColor(set.getColor(i));
                }
                canvas.drawRect(x + slot * 0.15f, Math.min(y, base), x + slot * 0.85f, Math.max(y, base), mPaint);
                mPaint.setShader(null);
                if (set.isDrawValuesEnabled() && n <= mMaxVisibleCount) {
                    mPaint.setColor(mAxisLeft.getTextColor());
                    canvas.drawText(format(e.getY()), x + slot * 0.15f, Math.min(y, base) - 2, mPaint);
                }
            }
        }
    }
}
