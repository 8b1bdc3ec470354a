/* Stand-in for MPAndroidChart (not served): a labelled list of entries with its colours. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private int[] mGradient;
    private boolean mDrawValues = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public String getLabel() {
        return mLabel;
    }

    /** Fills from startColor at the top to endColor at the bottom. */
    public void setGradientColor(int startColor, int endColor) {
        mGradient = new int[]{startColor, endColor};
    }

    /** Start and end colour, or null when none was set. */
    public int[] getGradientColor() {
        // Returns a plain two-int array, whereas the library returns a GradientColor object.
        return mGradient;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    /**
     * The range is scanned again on every call, whereas the library caches it and recomputes it
     * only when values are set or a change is notified.
     */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) min = Math.min(min, low(e));
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) max = Math.max(max, high(e));
        return max;
    }

    protected float low(T e) {
        return e.getY();
    }

    protected float high(T e) {
        return e.getY();
    }
}
