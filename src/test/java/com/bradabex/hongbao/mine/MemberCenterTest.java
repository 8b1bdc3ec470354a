package com.bradabex.hongbao.mine;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.MemberCenterActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The member centre: it shows the server's VIP offer; opening VIP needs the ticked agreement,
 * then places a VIP pay order on the server, which the pay service never pays: the order stays
 * unpaid and the user is no VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void buyingVipLeavesAnUnpaidOrder() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-vip");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/member/center").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(MemberCenterActivity.class) instanceof MemberCenterActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> "月度会员".equals(text(driver, "mine_tv_member_title")), 8000));
        assertEquals("原价30/月", text(driver, "mine_tv_member_price"));

        // untick the agreement: no order
        driver.tap("mine_iv_member_center_select");
        driver.tap("mine_tv_member_dredge");
        assertEquals("请先勾选付费协议！", AppDriver.toast());
        assertTrue(payOrders().isEmpty());

        driver.tap("mine_iv_member_center_select");
        driver.tap("mine_tv_member_dredge");
        assertTrue(AppDriver.waitFor(() -> payOrders().size() == 1, 5000));
        Map<String, Object> order = payOrders().values().iterator().next();
        assertEquals("vip", order.get("kind"));
        assertEquals(UserManager.getUserId(), order.get("user_id"));
        AppDriver.idle(500);
        assertEquals(0, order.get("status"));
        JsonObject user = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data");
        assertEquals(0, user.get("is_vip").getAsInt());
        assertTrue(driver.current() instanceof MemberCenterActivity);
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The pay orders of the API stand-in (apiserver.State.payOrders). */
    private static Map<String, Map<String, Object>> payOrders() {
        return AppDriver.serverField("payOrders");
    }
}
