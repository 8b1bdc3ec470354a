package com.bradabex.hongbao.rewards;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxEventActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The newcomer reward (NovicesRewardDialog, /main/novices_result): a new user's first visit to the
 * blind-box lobby gets user/newerReward from the server, which gives the reward once, and the
 * newcomer dialog shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void newUserGetsNewcomerRewardDialog() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("newcomer");
        ARouter.getInstance().build("/blind_box/event").navigation(driver.current());
        driver.opens(BlindBoxEventActivity.class);
        // the newcomer dialog with the server's blind-box reward; the server gave the beans once
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("￥2.00"), 10000));
        assertTrue(AppDriver.post("wallet/beanRecord", "page=1", token).get("data").toString().contains("新人奖励"));

        // opening it goes to the main screen's first tab
        driver.tap("main_iv_novices_reward_open");
        driver.opens(MainActivity.class);
        // given once: a later call answers the index info with no reward given
        assertEquals(0, AppDriver.post("user/newerReward", "", token).getAsJsonObject("data").get("newer_reward").getAsInt());
    }
}
