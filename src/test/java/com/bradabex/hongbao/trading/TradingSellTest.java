package com.bradabex.hongbao.trading;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Selling a gem through the trading dialog: the user holds two gems (bought through the server at
 * 10), opens the sell side (at the first buy price, 9), confirms one gem, and the server matches it
 * with the seeded buy at 9: one gem leaves the user and 9 gold arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingSellTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sellingOneGemMovesItForGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-sell");
        AppDriver.post("reward/readNews", "news_id=1", token);
        AppDriver.post("reward/readNews", "news_id=2", token);
        AppDriver.post("trading/buy", "price=10&shares=2", token);
        JsonObject before = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        UserManager.saveUser(new Gson().fromJson(before, User.class));
        assertEquals(2.0, before.get("hb_shares").getAsDouble(), 0.0);

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        // the order book is in once the list holds the price header and the orders
        assertTrue(AppDriver.waitFor(() -> ((RecyclerView) driver.find("base_recycler_view")).getAdapter().getItemCount() > 1, 8000));

        driver.tap("main_view_trading_sell");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("卖出宝石"), 5000));
        assertEquals("9", ((TextView) driver.find("main_ret_dialog_trading_price_input")).getText().toString());
        driver.tap("main_rtv_dialog_trading_count_add");
        driver.tap("main_rfl_dialog_trading_button");
        // the sale is confirmed in a second dialog first
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("确认卖出"), 5000));
        driver.tap("common_tv_dialog_right");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rfl_dialog_trading_button") == null, 8000));

        JsonObject after = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        assertEquals(1.0, after.get("hb_shares").getAsDouble(), 0.0);
        // the sale's gold, in the user's gold record (the app earns other gold meanwhile)
        int sold = 0;
        for (JsonElement r : AppDriver.post("gold/goldRecord", "page=1", token).getAsJsonArray("data")) {
            if ("卖出宝石".equals(r.getAsJsonObject().get("title").getAsString())) {
                sold += r.getAsJsonObject().get("gold").getAsInt();
            }
        }
        assertEquals(9, sold);
        assertEquals(1.0, UserManager.getUser().getHb_shares(), 0.0);
    }
}
