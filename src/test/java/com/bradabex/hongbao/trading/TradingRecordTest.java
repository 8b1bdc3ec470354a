/*
 * Places two buys directly on the server, then opens the record screen from the trading screen and
 * compares the price and count columns of its list. The test waits for the list to hold exactly
 * two rows before comparing, since the rows load after the screen opens.
 */
package com.bradabex.hongbao.trading;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The trading record: two trades made on the server (1 gem at 10, then 2) are listed newest
 * first on the record screen, opened by the trading screen's "all records" button.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingRecordTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void recordListsTradesNewestFirst() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-record");
        // Three news reads fund the two buys, which cost 1 × 10 + 2 × 10 = 30 gold.
        for (int i = 0; i < 3; i++) {
            AppDriver.post("reward/readNews", "news_id=" + i, token);
        }
        AppDriver.post("trading/buy", "price=10&shares=1", token);
        AppDriver.post("trading/buy", "price=10&shares=2", token);

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        // The trading screen must be reported as top before its content is awaited.
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_trading_record_all") != null, 8000));
        driver.tap("main_tv_trading_record_all");
        driver.opens(TradingRecordActivity.class);

        // The wait ends once exactly two rows show, up to 8000 ms.
        assertTrue(AppDriver.waitFor(() -> TradingSteps.column(driver, "main_tv_trading_order_price").size() == 2, 8000));
        // This screen formats prices with two decimals, so 10 shows as "10.00".
        assertEquals(Arrays.asList("10.00", "10.00"), TradingSteps.column(driver, "main_tv_trading_order_price"));
        // The order "2", "1" puts the later two-gem buy first, which is what shows newest first.
        assertEquals(Arrays.asList("2", "1"), TradingSteps.column(driver, "main_tv_trading_order_count"));
    }

}
