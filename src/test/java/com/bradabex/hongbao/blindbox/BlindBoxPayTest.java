/*
 * Runs the pay dialog twice on the same box detail, once for each pay way, and checks the orders
 * the server kept. The detail is opened by its ARouter path with box id 2, not from the lobby.
 * Each pass taps the blue button, checks the price less the coupon, accepts the agreement if
 * needed, picks the way and submits. After each submit the dialog is gone and no draw result
 * shows. The server's order list is then read back.
 */
package com.bradabex.hongbao.blindbox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Paying for a box through its pay dialog, once by WeChat Pay and once by Alipay: the newcomer
 * coupon comes off the price, the order is placed, and as neither pay stand-in ever pays, nothing
 * is opened and both orders stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxPayTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void payByWechatAndAlipayLeavesTheOrdersUnpaid() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-pay");
        // Opens the detail by route with the box id and name, without going through the lobby.
        ARouter.getInstance().build("/blind_box/detail").withString("blind_box_id", "2")
                .withString("blind_box_name", "潮玩盲盒").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlindBoxDetailActivity.class) instanceof BlindBoxDetailActivity, 5000));
        // The price text shows that the detail has loaded its box.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("9.90元"), 8000));

        for (String way : new String[]{"blind_box_iv_pay_dialog_wechat_pay", "blind_box_iv_pay_dialog_alipay_pay"}) {
            driver.tap("blind_box_iv_details_btn_blue");
            assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_pay_dialog_submit") != null, 3000));
            // the box's price, less the newcomer coupon
            assertTrue(driver.texts().toString(), driver.texts().contains("-￥2.00") && driver.texts().contains("应付：￥7.90"));
            // The agreement may already be on from the first pass, so the switch is tapped only
            // while submit is disabled.
            if (!driver.find("blind_box_tv_pay_dialog_submit").isEnabled()) {
                driver.tap("blind_box_iv_pay_dialog_agreement_switch");
            }
            driver.tap(way);
            driver.tap("blind_box_tv_pay_dialog_submit");
            // A fixed wait, after which neither the pay dialog nor a draw result may be showing.
            AppDriver.idle(1500);
            assertNull(driver.find("blind_box_tv_pay_dialog_submit"));
            assertNull(driver.find("blind_box_tv_result_dialog_name"));
        }

        // Newest first: row 0 is the second pass, Alipay with pay_type 2, and row 1 is WeChat Pay
        // with pay_type 1.
        JsonArray orders = AppDriver.post("blind_box/orderList", "page=1", token).getAsJsonArray("data");
        assertEquals(2, orders.size());
        for (int i = 0; i < 2; i++) {
            // Status 0 and a paid amount of 0 mean unpaid, though 7.9 is due on each.
            assertEquals(0, orders.get(i).getAsJsonObject().get("order_status").getAsInt());
            assertEquals(7.9, orders.get(i).getAsJsonObject().get("pay_money").getAsDouble(), 0.001);
            assertEquals(0, orders.get(i).getAsJsonObject().get("pay").getAsDouble(), 0.001);
        }
        assertEquals(2, orders.get(0).getAsJsonObject().get("pay_type").getAsInt());
        assertEquals(1, orders.get(1).getAsJsonObject().get("pay_type").getAsInt());
    }
}
