/* Stand-in for MPAndroidChart (not served): bar data. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
