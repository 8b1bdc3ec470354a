package com.bradabex.hongbao.trading;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.bean.TradingOrderList;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The gem trading screen, opened from the running app after login: it shows the stand-in server's
 * current price and its seeded order book (sells at 10 and 11, buys at 9 and 8); buying one gem
 * through the trading dialog sends the order, which the server matches with the sell at 10
 * (the user then holds one gem, and 99 are left on sale at 10).
 */
@RunWith(RobolectricTestRunner.class)
public class TradingTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void tradingShowsServerPriceAndOrderBook() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-book");
        // gold from reading news, which the dialog checks in the user it holds
        AppDriver.post("reward/readNews", "news_id=1", token);
        UserManager.saveUser(new Gson().fromJson(AppDriver.post("user/getUserInfo", "", token).get("data"), User.class));
        int gold = AppDriver.gold(token);

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(TradingActivity.class) instanceof TradingActivity, 5000));
        // the device reports the trading screen on top of the app's task
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> item(driver, TradingOrderList.class) != null, 8000));
        assertEquals(10, ((Trading) item(driver, Trading.class)).getNow_price());
        TradingOrderList book = (TradingOrderList) item(driver, TradingOrderList.class);
        List<Integer> sells = new java.util.ArrayList<>();
        for (TradingOrder o : book.getOrderSell()) {
            sells.add(o.getPrice());
        }
        List<Integer> buys = new java.util.ArrayList<>();
        for (TradingOrder o : book.getOrderBuy()) {
            buys.add(o.getPrice());
        }
        assertEquals(java.util.Arrays.asList(10, 11), sells);
        assertEquals(java.util.Arrays.asList(9, 8), buys);
        // the screen's feed ad rewards nothing
        assertEquals(gold, AppDriver.gold(token));

        // buying one gem through the dialog (opened at the first sell price) matches the sell at 10
        driver.tap("main_view_trading_buy");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_trading_count_add") != null, 5000));
        driver.tap("main_rtv_dialog_trading_count_add");
        driver.tap("main_rfl_dialog_trading_button");
        // on the server's success the dialog closes
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rfl_dialog_trading_button") == null, 8000));
        JsonObject index = AppDriver.post("trading/index", "", token).getAsJsonObject("data");
        JsonObject firstSell = index.getAsJsonArray("sell_list").get(0).getAsJsonObject();
        assertEquals(10, firstSell.get("price").getAsInt());
        assertEquals(99, firstSell.get("total_shares").getAsInt());
        assertEquals(1.0, Double.parseDouble(index.get("total_shares").getAsString()), 0.0);
    }

    private static Object item(AppDriver driver, Class<?> type) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        for (Object o : AppDriver.rows(list)) {
            if (type.isInstance(o)) {
                return o;
            }
        }
        return null;
    }
}
