package com.bradabex.hongbao.blindbox;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.store.StoreSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the box jobs rest on, in one run of the app: the free box once a day; no box opened
 * with beans the user lacks; no goods ordered without an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlindBoxRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void freeOncePerDayBeansNeededAddressNeeded() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("blindbox-rules");
        MainActivity main = AppDriver.running(MainActivity.class);

        // today's free box already drawn: its detail says the limit is reached, its button is off
        AppDriver.post("blind_box/openFreeBox", "", token);
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.blind_box_iv_event_free) != null, 5000));
        main.findViewById(R.id.blind_box_iv_event_free).performClick();
        driver.opens(BlindBoxDetailActivity.class);
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("今日已达上限 明天再来吧！"), 8000));
        assertFalse(driver.find("blind_box_iv_details_free_btn").isEnabled());

        // a box for beans with none: the app says so and opens nothing
        ARouter.getInstance().build("/blind_box/detail").withString("blind_box_id", "2")
                .withString("blind_box_name", "潮玩盲盒").navigation(driver.current());
        // (a second screen of the same type: opened by hand, as AppDriver.follow passes it over)
        Intent[] started = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (started[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 5000));
        driver.open(started[0]);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("9.90元"), 8000));
        BlindBoxSteps.payWithBeans(driver, "blind_box_iv_details_btn_blue");
        assertTrue(AppDriver.waitFor(() -> "仙豆不足".equals(AppDriver.toast()), 3000));
        // only the free box's order
        assertEquals(1, AppDriver.post("blind_box/orderList", "page=1", token).getAsJsonArray("data").size());

        // a store goods ordered with no address: the app asks for one and orders nothing
        StoreSteps.openFirstGoods(driver, main);
        driver.tap("blind_box_tv_goods_bean_exchange");
        driver.tap("main_tv_store_goods_get");
        driver.opens(BlindBoxOrderActivity.class);
        AppDriver.idle(1000);
        driver.tap("blind_box_tv_order_affirm");
        assertEquals("请添加收货地址", AppDriver.toast());
        assertTrue(driver.find("main_rtv_dialog_exchange_bean_right") == null);
        assertEquals(1, AppDriver.post("user/myOrder", "type=0&page=1", token).getAsJsonArray("data").size());
    }
}
