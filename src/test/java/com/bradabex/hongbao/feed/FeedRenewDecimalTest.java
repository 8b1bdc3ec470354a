/*
 * Renews the first packet from hb/hbList with a money amount in decimals. The test types 1.5 and a
 * count of 3, submits, and waits for the server's payOrders map to hold an hb_add order of 1.5.
 */
package com.bradabex.hongbao.feed;

import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Renewing a red packet with money in decimals, as a new packet takes it: the server is asked for
 * the added-money order.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRenewDecimalTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void renewWithDecimalMoney() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("feed-renew-decimal");
        String id = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject().get("id").getAsString();

        // The router opens the renew screen for the packet id, the same way the app does.
        ManagerHolder.getInstance().getFeedRouter().openRenewFeed(id);
        driver.opens(FeedRenewActivity.class);
        ((EditText) driver.find("feed_et_new_money")).setText("1.5");
        ((EditText) driver.find("feed_et_new_count")).setText("3");
        driver.tap("feed_rtv_renew_submit");
        // Double.valueOf(1.5).equals matches only if the stored money is a Double equal to 1.5. An
        // Integer, a String or a rounded value would not match.
        assertTrue(AppDriver.waitFor(() -> AppDriver.<Map<String, Map<String, Object>>>serverField("payOrders").values().stream()
                .anyMatch(o -> "hb_add".equals(o.get("kind")) && Double.valueOf(1.5).equals(o.get("money"))), 5000));
    }
}
