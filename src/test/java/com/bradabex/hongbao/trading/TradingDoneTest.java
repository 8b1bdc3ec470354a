package com.bradabex.hongbao.trading;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.trading.ui.activity.TradingDoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My finished trades: of the user's two orders on the server, the buy of 1 gem at 10 is matched at
 * once and the buy at 5 stays open; the finished-trades screen lists only the matched one.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingDoneTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void finishedTradesListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-done");
        AppDriver.post("reward/readNews", "news_id=1", token);
        AppDriver.post("reward/readNews", "news_id=2", token);
        AppDriver.post("trading/buy", "price=10&shares=1", token);
        AppDriver.post("trading/buy", "price=5&shares=2", token);

        ManagerHolder.getInstance().getTradingManager().toTradingDone();
        driver.opens(TradingDoneActivity.class);
        assertTrue(AppDriver.waitFor(() -> !TradingSteps.column(driver, "main_tv_trading_order_price").isEmpty(), 8000));
        assertEquals(Arrays.asList("买"), TradingSteps.column(driver, "main_tv_trading_order_action"));
        assertEquals(Arrays.asList("10"), TradingSteps.column(driver, "main_tv_trading_order_price"));
        assertEquals(Arrays.asList("1"), TradingSteps.column(driver, "main_tv_trading_order_count"));
    }

}
