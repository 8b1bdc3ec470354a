package com.bradabex.hongbao.trading;

import android.os.Parcel;

import com.bradabex.hongbao.bean.MarketChart;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The trading beans go through a Parcel (an intent's or a bundle's) with their lists whole. */
@RunWith(RobolectricTestRunner.class)
public class TradingParcelTest {

    @Test
    public void marketChartKeepsItsTables() {
        MarketChart chart = new Gson().fromJson("{\"trading_price_max\":12,\"trading_count_max\":5,"
                + "\"trading_count_table\":[{\"day\":\"12-01\",\"trading_count\":5}],"
                + "\"trading_price_table\":[{\"day\":\"12-01\"},{\"day\":\"12-02\"}]}", MarketChart.class);
        Parcel parcel = Parcel.obtain();
        chart.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MarketChart back = MarketChart.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(12, back.getTrading_price_max());
        assertEquals(1, back.getTrading_count_table().size());
        assertEquals(5, back.getTrading_count_table().get(0).getTrading_count());
        assertEquals(2, back.getTrading_price_table().size());
        assertEquals("12-02", back.getTrading_price_table().get(1).getDay());
    }
}
