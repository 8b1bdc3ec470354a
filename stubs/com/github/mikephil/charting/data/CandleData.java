/* Stand-in for MPAndroidChart (not served): candle data. */
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(new java.util.ArrayList<>(Arrays.asList(dataSets)));
    }
}
