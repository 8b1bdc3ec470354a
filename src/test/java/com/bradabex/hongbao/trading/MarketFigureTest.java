/*
 * Seeds the server with trades for a fresh user through AppDriver.post, all before any screen
 * opens, so the chart's first load already holds them. It then opens the trading screen through
 * ARouter and follows the market button to the chart. It checks today's candle and volume bar
 * against those trades, and both end-date labels against today. Last, it switches to the month
 * range and waits for 30 entries in each chart.
 */
package com.bradabex.hongbao.trading;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MarketFigureActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The market chart, opened by the trading screen's market button: the week's candles and volume bars
 * come from the server's table (today: opened at 10, 3 gems bought at 10, 1 sold at 9), ending today;
 * the month button loads 30 days.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketFigureTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void chartsShowServerTable() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-chart");
        // Three news reads are posted under the same token before any trade is placed.
        for (int i = 0; i < 3; i++) {
            AppDriver.post("reward/readNews", "news_id=" + i, token);
        }
        // Today's figures follow from these two trades: open and high are 10 from the buy, close
        // and low are 9 from the sell, and volume is 3 + 1 = 4.
        AppDriver.post("trading/buy", "price=10&shares=3", token);
        AppDriver.post("trading/sell", "price=9&shares=1", token);

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        // The condition is polled until the market button is in the view tree, for up to 8000 ms.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_trading_market") != null, 8000));
        driver.tap("main_tv_trading_market");
        driver.opens(MarketFigureActivity.class);

        CandleStickChart candles = (CandleStickChart) driver.find("main_csc_market_figure_k_curve");
        BarChart bars = (BarChart) driver.find("main_bc_market_figure_histogram");
        // The charts fill only after the server answers, so both data sets are awaited before
        // anything is read.
        assertTrue(AppDriver.waitFor(() -> candles.getData() != null && bars.getData() != null, 8000));
        List<CandleEntry> week = ((CandleData) candles.getData()).getDataSetByIndex(0).getValues();
        assertEquals(7, week.size());
        // The week holds seven entries ending today, so the last one, at index 6, is today's
        // candle.
        CandleEntry today = week.get(6);
        assertEquals(10f, today.getOpen(), 0f);
        assertEquals(9f, today.getClose(), 0f);
        assertEquals(10f, today.getHigh(), 0f);
        assertEquals(9f, today.getLow(), 0f);
        assertEquals(4f, ((BarData) bars.getData()).getDataSetByIndex(0).getValues().get(6).getY(), 0f);
        // Both end-time labels must read today as a two-digit month and day joined by a dash,
        // formatted with the default locale and time zone.
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        assertEquals(day, ((TextView) driver.find("main_tv_k_curve_end_time")).getText().toString());
        assertEquals(day, ((TextView) driver.find("main_tv_histogram_end_time")).getText().toString());

        driver.tap("main_rb_trading_month");
        // The month tap refills the same chart objects, so the candle count is polled until it
        // reaches 30. The bar chart is then checked once.
        assertTrue(AppDriver.waitFor(() -> ((CandleData) candles.getData()).getDataSetByIndex(0).getEntryCount() == 30, 8000));
        assertEquals(30, ((BarData) bars.getData()).getDataSetByIndex(0).getEntryCount());
    }
}
