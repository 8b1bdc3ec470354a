package com.bradabex.hongbao.community;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stealing gold: from the user's own gold house (opened as the task page opens it, with the power
 * from steal_coin/index), a stroll sends steal_coin/stealIndex and opens another user's house,
 * and stealing there sends steal_coin/steal, which moves the gold.
 */
@RunWith(RobolectricTestRunner.class)
public class StealGoldTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void strollToAnotherHouseAndStealGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("steal-gold");
        CommunitySetup.openOwnGoldHouse(token);
        assertTrue(AppDriver.waitFor(() -> driver.follow(OthersHomepageActivity.class) instanceof OthersHomepageActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("我的趣小屋"), 5000));

        // the other house is the same activity class, which AppDriver.tap/follow() would drop
        driver.find("main_tv_others_homepage_stroll").performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 10000));
        driver.open(next[0]);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("老王的趣小屋"), 5000));
        // 老王's 15000 gold, and the 50 a steal takes
        assertTrue(driver.texts().contains("1.50w") && driver.texts().contains("50"));

        driver.tap("main_cl_others_homepage_steal_gold");
        assertTrue(AppDriver.waitFor(() -> AppDriver.gold(token) == 50, 10000));
    }

}
