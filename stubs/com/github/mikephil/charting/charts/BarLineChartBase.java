/* Stand-in for MPAndroidChart (not served): a chart with left and right y axes; draws the left axis grid and labels, then the data. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mScaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This flag and the next two are only stored; this stub handles no touch at all, so there is
     * no pinch, zoom or grid background, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0 || mData.getYMax() < mData.getYMin()) return;
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (yMax == yMin) yMax = yMin + 1f;
        float textSize = 10f * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(textSize);
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? mPaint.measureText(format(yMax)) + textSize / 2 : 0);
        float top = getPaddingTop() + textSize;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - textSize / 2;
        // Only the left axis gets labels and grid lines, and no x axis or right axis is drawn,
        // while MPAndroidChart draws every enabled axis.
        if (mAxisLeft.isEnabled()) {
            int count = Math.max(2, mAxisLeft.getLabelCount());
            for (int i = 0; i < count; i++) {
                // Labels are spaced evenly from data minimum to maximum with no rounding to neat
                // steps and no extra space above the top value, unlike MPAndroidChart.
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = bottom - (bottom - top) * i / (count - 1);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mAxisLeft.getGridColor());
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(format(value), getPaddingLeft(), y + textSize / 3, mPaint);
            }
        }
        drawData(canvas, left, top, right, bottom, yMin, yMax);
    }

    /** Draws the data in the given box, y from yMin at bottom to yMax at top. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom,
            float yMin, float yMax);

    protected static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
