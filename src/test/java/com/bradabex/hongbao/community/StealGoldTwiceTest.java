/*
 * Checks that a second tap on steal, made while the first steal is still running, takes no more
 * gold from the other house. The test logs in, opens the user's own gold house and strolls from it
 * to the next house, which must show a name starting with 老王. It then taps steal twice with
 * nothing run in between. Once the user's gold reaches 50, it checks the house row.
 */
package com.bradabex.hongbao.community;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stealing gold with a second tap while the first steal's animation still runs: the house's gold
 * goes down by one steal, not two.
 */
@RunWith(RobolectricTestRunner.class)
public class StealGoldTwiceTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, so every test in it shares one server.
        AppDriver.startServer();
    }

    @Test
    public void secondTapDuringTheStealDeductsNothingMore() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("steal-gold");
        CommunitySetup.openOwnGoldHouse(token);
        assertTrue(AppDriver.waitFor(() -> driver.follow(OthersHomepageActivity.class) instanceof OthersHomepageActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("我的趣小屋"), 5000));
        driver.find("main_tv_others_homepage_stroll").performClick();
        // A lambda can only capture effectively final locals, so the started intent is passed out
        // through a one-element array and opened on the next line.
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 10000));
        driver.open(next[0]);
        assertTrue(AppDriver.waitFor(() -> driver.texts().stream().anyMatch(t -> t.startsWith("老王")), 5000));

        // The two clicks come back to back with no idling between them, so the second tap lands
        // while the first steal is still in progress.
        driver.find("main_cl_others_homepage_steal_gold").performClick();
        driver.find("main_cl_others_homepage_steal_gold").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.gold(token) == 50, 10000));
        // Lets pending work finish before the house is read, so a late second steal would already
        // be counted.
        AppDriver.settle();
        // 老王's 15000 gold less the one steal of 50
        OthersHomepage house = (OthersHomepage) AppDriver.rows(driver.current().findViewById(R.id.base_recycler_view)).get(0);
        assertEquals(14950, house.getAccept_gold());
    }
}
