/* Stand-in for MPAndroidChart (not served): a set of bars. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float low(BarEntry e) {
        return Math.min(0f, e.getY());
    }
}
