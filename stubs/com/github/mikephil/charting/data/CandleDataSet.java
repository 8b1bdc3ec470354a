/* Stand-in for MPAndroidChart (not served): a set of candles with their styles. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private boolean mDrawHorizontalHighlightIndicator = true;
    private boolean mShadowColorSameAsCandle;
    private float mShadowWidth = 3f;
    /**
     * The three candle colours default to red, green and blue here, whereas MPAndroidChart
     * defaults each to ColorTemplate.COLOR_SKIP so that candles use the set's own colour.
     */
    private int mDecreasingColor = Color.RED;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private int mIncreasingColor = Color.GREEN;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private int mNeutralColor = Color.BLUE;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float low(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float high(CandleEntry e) {
        return e.getHigh();
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setShadowColorSameAsCandle(boolean sameAsCandle) {
        mShadowColorSameAsCandle = sameAsCandle;
    }

    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setShadowWidth(float width) {
        // The width is stored as given, whereas the library converts it from dp to pixels.
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }
}
