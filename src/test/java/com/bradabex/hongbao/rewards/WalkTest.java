package com.bradabex.hongbao.rewards;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.WalkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Walking (/main/walk/home): the screen shows the server's walk/index data with the phone's steps
 * since; exchanging them sends walk/doExchange, the server credits the gold and the reward dialog
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void walkScreenExchangesStepsForGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("walker");
        // the step counter stand-in reports the stored count of today's steps
        AppDriver.app().getSharedPreferences("today_step_share_prefs", Context.MODE_PRIVATE)
                .edit().putFloat("curr_step", 1200f).commit();
        ARouter.getInstance().build("/main/walk/home").navigation(driver.current());
        driver.opens(WalkActivity.class);
        // walk/index (no steps on the server yet) with the 1200 steps since: distance, time and the
        // exchange button
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("立即兑换"), 10000));
        assertTrue(driver.texts().contains("1200"));
        assertTrue(driver.texts().contains("0.72公里"));

        // exchanging sends the steps; the server credits 1 gold per 10 steps and the reward dialog shows it
        driver.tap("main_tv_walk_exchange");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("120 金币"), 10000));
        assertTrue(AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString().contains("步数兑换"));
        assertEquals(1200, AppDriver.post("walk/index", "", token).getAsJsonObject("data").get("walk_num").getAsInt());
    }
}
