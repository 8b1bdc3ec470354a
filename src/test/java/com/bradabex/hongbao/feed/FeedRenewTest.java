package com.bradabex.hongbao.feed;

import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Renewing a red packet: with no money it is refused; money and count ask the server for an
 * added-money order, which WeChat Pay is asked to pay and which stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRenewTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void renewPaidThroughWechatUnpaid() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("feed-renew");
        String id = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject().get("id").getAsString();

        ManagerHolder.getInstance().getFeedRouter().openRenewFeed(id);
        driver.opens(FeedRenewActivity.class);
        driver.tap("feed_rtv_renew_submit");
        assertEquals("请输入金额", AppDriver.toast());

        ((EditText) driver.find("feed_et_new_money")).setText("10");
        ((EditText) driver.find("feed_et_new_count")).setText("5");
        driver.tap("feed_rtv_renew_submit");
        // the server made the added-money order (hb/addHbMoney) that WeChat is asked to pay; unpaid
        assertTrue(AppDriver.waitFor(() -> renewals().stream().anyMatch(o -> Double.valueOf(10).equals(o.get("money"))
                && Integer.valueOf(0).equals(o.get("status"))), 5000));
    }

    private static List<Map<String, Object>> renewals() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : AppDriver.<Map<String, Map<String, Object>>>serverField("payOrders").values()) {
            if ("hb_add".equals(o.get("kind"))) {
                out.add(o);
            }
        }
        return out;
    }
}
