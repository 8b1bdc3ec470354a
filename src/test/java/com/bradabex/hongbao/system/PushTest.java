/*
 * Launches the app logged in, follows the screens opened after login, navigates to the trading
 * screen, and waits until its list holds a TradingOrderList row and a Trading row priced 10. It
 * then broadcasts a JPush-style message of type 300 and waits until the Trading row's price reads
 * 12. Finally it checks that the first sell and buy entries carry the pushed prices. The item
 * helper is polled throughout because the rows arrive asynchronously.
 */
package com.bradabex.hongbao.system;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.trading.TradingSteps;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.bean.TradingOrderList;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A pushed trading update (type 300), broadcast as the push SDK hands its messages to the app, goes
 * through the manifest's PushReceiver to the open trading screen, which shows the new price and order
 * book in place of the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tradingPushUpdatesTheOpenTradingScreen() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("push-trading");
        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        // Navigating only records the start; the wait below keeps calling follow until it returns
        // the trading screen.
        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(TradingActivity.class) instanceof TradingActivity, 5000));
        TradingSteps.markTop(driver);
        assertTrue(AppDriver.waitFor(() -> item(driver, TradingOrderList.class) != null, 8000));
        assertEquals(10, ((Trading) item(driver, Trading.class)).getNow_price());

        String pkg = AppDriver.app().getPackageName();
        // setPackage limits delivery to the app's own receivers. The JSON extra carries one sell
        // order at 13 and one buy order at 12, which are the values checked after the price
        // changes.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(pkg).setPackage(pkg)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":300,\"data\":{\"now_price\":12,\"max_price\":12,"
                        + "\"min_price\":9,\"sell_list\":[{\"id\":\"s9\",\"price\":13,\"count\":4}],"
                        + "\"buy_list\":[{\"id\":\"b9\",\"price\":12,\"count\":2}],\"record_list\":[]}}");
        AppDriver.app().sendBroadcast(push);
        assertTrue(AppDriver.waitFor(() -> ((Trading) item(driver, Trading.class)).getNow_price() == 12, 3000));
        TradingOrderList book = (TradingOrderList) item(driver, TradingOrderList.class);
        assertEquals(13, book.getOrderSell().get(0).getPrice());
        assertEquals(12, book.getOrderBuy().get(0).getPrice());
    }

    /**
     * Returns the first row of the given type, or null while the recycler view or its adapter is
     * not there yet, so waitFor can poll it safely before the list loads.
     */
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
