package com.bradabex.hongbao.feed;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.feed.ui.activity.NewFeedActivity;
import com.bradabex.hongbao.util.EventBus;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A new red packet: the screen shows the place near the given point and the money packages; with
 * no text it is refused, with text and a package the packet is sent to the server, WeChat Pay is
 * asked, and when WeChat answers unpaid the order is checked and shown unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeedTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void sendPacketPaidThroughWechatUnpaid() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("new-feed");

        NewFeedActivity screen = FeedSetup.openNewFeed(driver);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("北京市东城区人民公园"), 5000));
        RecyclerView packages = screen.findViewById(R.id.feed_rv_new_pay_package);
        assertTrue(AppDriver.waitFor(() -> packages.getChildCount() > 0, 3000));
        packages.getChildAt(0).performClick();
        AppDriver.idle(200);

        driver.tap("feed_rtv_new_submit");
        assertEquals("请输入内容", AppDriver.toast());

        ((EditText) driver.find("feed_et_new_content")).setText("公园里的红包");
        driver.tap("feed_rtv_new_submit");
        AppDriver.idle(1000);
        JsonObject mine = AppDriver.post("hb/getMyHbList", "select_type=1&page=1", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("公园里的红包", mine.get("content").getAsString());
        assertEquals(0, mine.get("status").getAsInt());

        // WeChat's pay callback answers unpaid
        EventBus.post("pay_fail", null);
        assertTrue(AppDriver.waitFor(() -> "支付失败".equals(AppDriver.toast()), 5000));
    }
}
