/* Stand-in for MPAndroidChart (not served): draws one candle (shadow line and open/close body) per entry. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChart extends BarLineChartBase<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom, float yMin, float yMax) {
        for (CandleDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float slot = (right - left) / n;
            for (int i = 0; i < n; i++) {
                CandleEntry e = set.getValues().get(i);
                // Candles are spaced evenly by list index and the entry's x is ignored, whereas
                // MPAndroidChart places each candle at its x.
                float cx = left + slot * (i + 0.5f);
                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getNeutralColor();
                    style = Paint.Style.STROKE;
                }
                mPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor(0));
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(set.getShadowWidth());
                canvas.drawLine(cx, toY(e.getHigh(), top, bottom, yMin, yMax), cx, toY(e.getLow(), top, bottom, yMin, yMax), mPaint);
                mPaint.setColor(color);
                mPaint.setStyle(style);
                float open = toY(e.getOpen(), top, bottom, yMin, yMax);
                float close = toY(e.getClose(), top, bottom, yMin, yMax);
                canvas.drawRect(cx - slot * 0.35f, Math.min(open, close), cx + slot * 0.35f, Math.max(open, close) + 1, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    private static float toY(float value, float top, float bottom, float yMin, float yMax) {
        return bottom - (bottom - top) * (value - yMin) / (yMax - yMin);
    }
}
