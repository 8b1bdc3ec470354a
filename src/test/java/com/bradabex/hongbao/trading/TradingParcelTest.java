/*
 * Each test builds a bean from JSON with Gson, writes it to a Parcel, rewinds, and rebuilds it
 * through its CREATOR. It then checks scalars as well as list sizes and elements, so a list lost
 * or shortened in the round trip fails the test.
 */
package com.bradabex.hongbao.trading;

import android.os.Parcel;

import com.bradabex.hongbao.bean.MarketChart;
import com.bradabex.hongbao.bean.Trading;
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
        // Writing leaves the position at the end of the data, so without this rewind the CREATOR
        // would read past what was written.
        parcel.setDataPosition(0);
        MarketChart back = MarketChart.CREATOR.createFromParcel(parcel);
        // The parcel can be recycled here because the rebuilt bean was already read out of it.
        parcel.recycle();
        assertEquals(12, back.getTrading_price_max());
        assertEquals(1, back.getTrading_count_table().size());
        assertEquals(5, back.getTrading_count_table().get(0).getTrading_count());
        // Two price entries, with the second one's day checked, show that more than one element
        // survives and that the order is kept.
        assertEquals(2, back.getTrading_price_table().size());
        assertEquals("12-02", back.getTrading_price_table().get(1).getDay());
    }

    @Test
    public void tradingKeepsItsOrders() {
        Trading trading = new Gson().fromJson("{\"now_price\":10,"
                + "\"sell_list\":[{\"id\":\"s1\",\"price\":11,\"total_shares\":3}],"
                + "\"buy_list\":[{\"id\":\"b1\",\"price\":9,\"total_shares\":2}],\"record_list\":[]}", Trading.class);
        Parcel parcel = Parcel.obtain();
        trading.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Trading back = Trading.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(10, back.getNow_price());
        assertEquals("s1", back.getSell_list().get(0).getId());
        // The JSON field total_shares comes back through getCount, so this ties the parsed value
        // to the getter after the trip.
        assertEquals(3, back.getSell_list().get(0).getCount());
        assertEquals(9, back.getBuy_list().get(0).getPrice());
        // An empty record list comes back as an empty list of size 0.
        assertEquals(0, back.getRecord_list().size());
    }
}
