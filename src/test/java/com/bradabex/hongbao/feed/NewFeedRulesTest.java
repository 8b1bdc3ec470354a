package com.bradabex.hongbao.feed;

import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.feed.ui.activity.FeedRenewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules a new red packet with its own money and count is checked against before it is sent:
 * money, then count, then at least 0.1 yuan a packet; a count of zero passes the app and the
 * server's refusal is shown, with no packet made. A renewal checks count and the per-packet
 * minimum too.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeedRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void moneyAndCountRules() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("new-feed-rules");
        FeedSetup.openNewFeed(driver);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("北京市东城区人民公园"), 5000));
        ((EditText) driver.find("feed_et_new_content")).setText("规则");
        driver.tap("feed_rb_new_custom");
        EditText money = (EditText) driver.find("feed_et_new_money");
        EditText count = (EditText) driver.find("feed_et_new_count");

        driver.tap("feed_rtv_new_submit");
        assertEquals("请输入金额", AppDriver.toast());
        money.setText("10");
        driver.tap("feed_rtv_new_submit");
        assertEquals("请输入红包数", AppDriver.toast());
        money.setText("0.3");
        count.setText("5");
        driver.tap("feed_rtv_new_submit");
        assertEquals("单个红包金额不能小于0.1元", AppDriver.toast());

        money.setText("10");
        count.setText("0");
        driver.tap("feed_rtv_new_submit");
        assertTrue(AppDriver.waitFor(() -> "请输入正确的金额和个数".equals(AppDriver.toast()), 5000));
        assertEquals(0, AppDriver.post("hb/getMyHbList", "select_type=1&page=1", token).getAsJsonArray("data").size());

        // a renewal is checked the same way, by its own rule code
        String id = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject().get("id").getAsString();
        ManagerHolder.getInstance().getFeedRouter().openRenewFeed(id);
        driver.opens(FeedRenewActivity.class);
        ((EditText) driver.find("feed_et_new_money")).setText("10");
        driver.tap("feed_rtv_renew_submit");
        assertEquals("请输入红包数", AppDriver.toast());
        ((EditText) driver.find("feed_et_new_count")).setText("200");
        driver.tap("feed_rtv_renew_submit");
        assertEquals("单个红包金额不能小于0.1元", AppDriver.toast());
    }
}
