/*
 * Checks the open-orders flow end to end: an order is placed straight on the server, the screen is
 * reached the way a user would reach it, and after the cancel the server's trade records,
 * open-order list and gold record are all read back. The rowTexts helper reads one text view per
 * shown row of the screen's list. The order of steps matters, since the order must exist before
 * the orders tab loads.
 */
package com.bradabex.hongbao.trading;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingOrderAndDoneActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My open orders: a buy of 2 gems at 5 (below every sell) stays open on the server; the trading
 * screen's orders button opens the orders tab, which lists it; cancelling it (confirmed in the
 * app's dialog) cancels it on the server, gives the 10 gold back and hides the row's cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingOrderCancelTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void openOrderListedAndCancelled() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-orders");
        AppDriver.post("reward/readNews", "news_id=1", token);
        // At 2 gems × 5 gold this order ties up 10 gold, the sum looked for in the gold record at
        // the end.
        AppDriver.post("trading/buy", "price=5&shares=2", token);

        // The trading screen is reached by its route from the current activity, and markTop then
        // reports it as the task's top.
        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        driver.tap("main_tv_trading_cancel");
        driver.opens(TradingOrderAndDoneActivity.class);

        // The cancel button only appears once the order rows have loaded, so its presence is the
        // signal to read them.
        assertTrue(AppDriver.waitFor(() -> driver.find("trading_tv_order_cancel") != null, 8000));
        assertEquals(Collections.singletonList("买"), rowTexts(driver, "main_tv_trading_order_action"));
        assertEquals(Collections.singletonList("5"), rowTexts(driver, "main_tv_trading_order_price"));
        assertEquals(Collections.singletonList("2"), rowTexts(driver, "main_tv_trading_order_count"));

        driver.tap("trading_tv_order_cancel");
        // The confirmation is the latest dialog shown; clicking its positive button sends the
        // cancel.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A hidden cancel button marks the cancel as done on the screen, before the server is
        // queried.
        assertTrue(AppDriver.waitFor(() -> driver.find("trading_tv_order_cancel").getVisibility() != View.VISIBLE, 8000));

        JsonObject order = AppDriver.post("trading/userRecord", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, order.get("status").getAsInt());
        // An empty open-order list shows that nothing is still waiting to match.
        assertEquals(0, AppDriver.post("trading/userEntrustRecord", "page=1", token).getAsJsonArray("data").size());
        // the order's gold back, in the user's gold record (the app earns other gold meanwhile)
        JsonObject back = null;
        // Only page 1 of the gold record is scanned. The title picks out the refund among other
        // gold entries, and a later match replaces an earlier one.
        for (JsonElement r : AppDriver.post("gold/goldRecord", "page=1", token).getAsJsonArray("data")) {
            if ("撤销买入委托".equals(r.getAsJsonObject().get("title").getAsString())) {
                back = r.getAsJsonObject();
            }
        }
        assertEquals(10, back.get("gold").getAsInt());
    }

    /**
     * Ids are resolved by name at run time. Only attached child views are read, so rows outside
     * the shown area are not counted, and rows without the view are skipped.
     */
    private static java.util.List<String> rowTexts(AppDriver driver, String idName) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        int id = AppDriver.app().getResources().getIdentifier(idName, "id", AppDriver.app().getPackageName());
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(((android.widget.TextView) v).getText().toString());
            }
        }
        return out;
    }
}
