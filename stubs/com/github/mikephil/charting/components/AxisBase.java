/* Stand-in for MPAndroidChart (not served): an axis with labels and grid lines. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected int mGridColor = Color.GRAY;
    protected boolean mDrawGridLines = true;

    /**
     * The force flag is only stored; the count is always laid out evenly, while MPAndroidChart
     * rounds to neat steps unless the flag is set.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }
}
