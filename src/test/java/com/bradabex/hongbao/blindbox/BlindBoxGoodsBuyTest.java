/*
 * Walks a store purchase through the UI: StoreSteps opens the first goods, the buy and get buttons
 * bring up the pay sheet, WeChat is chosen and submitted, and the order page is confirmed. The
 * outcome is read from the server's order list rather than the screen. No payment is completed
 * during the test, so the newest order must stay unpaid with the pay type the WeChat choice set.
 */
package com.bradabex.hongbao.blindbox;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Buying a store goods by WeChat Pay: the goods detail's buy, the pay sheet, the order with the
 * user's address; the server places the order, and as the pay stand-in never pays, it stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxGoodsBuyTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void buyAStoreGoodsByWechat() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-buy");
        // The address is saved first so the order page has a receiver to show.
        AppDriver.post("blind_box/editAddress", "address_id=&province=湖北省&city=武汉市&district=洪山区"
                + "&address=珞喻路9号&postal_code=430000&receiving_user=孙八&receiving_phone=13400000000", token);

        MainActivity main = AppDriver.running(MainActivity.class);
        StoreSteps.openFirstGoods(driver, main);

        driver.tap("blind_box_tv_goods_buy");
        driver.tap("main_tv_store_goods_get");
        assertTrue(AppDriver.waitFor(() -> driver.find("blind_box_tv_pay_dialog_submit") != null, 3000));
        // Submit may start disabled until the agreement switch is on, so the switch is tapped only
        // in that case.
        if (!driver.find("blind_box_tv_pay_dialog_submit").isEnabled()) {
            driver.tap("blind_box_iv_pay_dialog_agreement_switch");
        }
        driver.tap("blind_box_iv_pay_dialog_wechat_pay");
        driver.tap("blind_box_tv_pay_dialog_submit");
        driver.opens(BlindBoxOrderActivity.class);
        // The order page loads the saved address without blocking, so the receiver's name is
        // polled for before confirming.
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("孙八"), 8000));
        driver.tap("blind_box_tv_order_affirm");
        // Confirming brings no screen change to wait for, so the test idles 1500 ms for the order
        // request before asking the server.
        AppDriver.idle(1500);

        // The newest order is taken as the first entry on page 1 of the user's orders.
        JsonObject order = AppDriver.post("user/myOrder", "type=1&page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        // order_status must read 0 for the order left unpaid, and pay_type must be 1 after the
        // WeChat choice.
        assertEquals(0, order.get("order_status").getAsInt());
        assertEquals(1, order.get("pay_type").getAsInt());
    }
}
