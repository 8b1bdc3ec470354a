package com.bradabex.hongbao.trading;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.trading.TradingSteps;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A live update: with the trading screen open, trades happen on the server (a gem bought at 10,
 * then sold at 9); the push message of type 300 carrying the server's new trading data reaches the
 * app's push receiver, and the screen shows the new price and order book without reloading.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingPushTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pushType300RefreshesTradingScreen() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-push");
        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> driver.find("trading_tv_header_now_price") != null
                && driver.find("main_rv_trading_buy") != null, 8000));
        assertEquals("10", text(driver, "trading_tv_header_now_price"));
        assertEquals("100", firstCount(driver, "main_rv_trading_buy"));

        AppDriver.post("reward/readNews", "news_id=1", token);
        AppDriver.post("trading/buy", "price=10&shares=1", token);
        AppDriver.post("trading/sell", "price=9&shares=1", token);
        JsonObject data = AppDriver.post("trading/index", "", token).getAsJsonObject("data");
        JsonObject message = new JsonObject();
        message.addProperty("type", 300);
        message.add("data", data);
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.setPackage(AppDriver.app().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", message.toString());
        AppDriver.app().sendBroadcast(push);

        assertTrue(AppDriver.waitFor(() -> "9".equals(text(driver, "trading_tv_header_now_price")), 5000));
        assertEquals("99", firstCount(driver, "main_rv_trading_buy"));
        assertEquals("99", firstCount(driver, "main_rv_trading_sell"));
    }

    private static String text(AppDriver driver, String idName) {
        return ((TextView) driver.find(idName)).getText().toString();
    }

    /** The count in the first row of the order book's buy or sell list. */
    private static String firstCount(AppDriver driver, String listIdName) {
        RecyclerView list = (RecyclerView) driver.find(listIdName);
        int id = AppDriver.app().getResources().getIdentifier("main_tv_trading_order_count", "id", AppDriver.app().getPackageName());
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
