/*
 * Drives a logged-in user through the withdraw screen under Robolectric. The server is started
 * once for the class. The test reads the user's gold from the server and opens the withdraw route.
 * It taps the watch-video entry, then polls both the server balance and the page's progress text.
 * Last it checks the button's disabled cooldown state and the rules dialog. The text helper
 * returns null while a view is absent, so the polling lambdas keep waiting instead of failing
 * while the page loads.
 */
package com.bradabex.hongbao.mine;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The withdraw page's "watch a video for gold": the reward video of its position is played, the
 * server credits its gold and counts it in withdraw/box, and the page shows the count and the
 * cooldown; the rules entry shows the withdrawal rules.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawVideoTest {

    /**
     * Runs once before the test, so the server is up before any launch or post reaches it.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void watchVideoCreditsGoldThenCoolsDown() throws Exception {
        AppDriver driver = new AppDriver();
        // The returned token is what every later server read for this user is keyed by.
        String token = driver.launchLoggedIn("mine-withdraw-video");
        AppDriver.idle(1000);
        driver.follow();
        // The balance is taken before the screen opens, so the check below is relative: with
        // before = 120 the wait passes only once the server reports 170.
        int before = AppDriver.gold(token);

        ARouter.getInstance().build("/mine/withdraw").navigation(driver.current());
        driver.opens(WithdrawActivity.class);
        // The counter must start at 0/10 before the tap, so the later 1/10 can only come from this
        // test's video.
        assertTrue(AppDriver.waitFor(() -> "0/10".equals(text(driver, "main_tv_withdraw_watch_video_progress")), 8000));
        driver.tap("mine_tv_withdraw_watch_video");
        assertTrue(AppDriver.waitFor(() -> AppDriver.gold(token) == before + 50, 8000));
        assertTrue(AppDriver.waitFor(() -> "1/10".equals(text(driver, "main_tv_withdraw_watch_video_progress")), 5000));
        // The current button text is the failure message, so a wrong label shows up in the report.
        assertTrue(text(driver, "mine_tv_withdraw_watch_video"), text(driver, "mine_tv_withdraw_watch_video").startsWith("金币冷却中"));
        assertFalse(driver.find("mine_tv_withdraw_watch_video").isEnabled());

        driver.tap("mine_tv_withdraw_rule");
        TextView rules = null;
        // Every dialog Robolectric recorded is scanned, and the last showing one that holds the
        // rules view wins; if none matches, rules stays null and the assertion below throws.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.mine_tv_withdraw_rule_content) != null) {
                rules = d.findViewById(R.id.mine_tv_withdraw_rule_content);
            }
        }
        assertEquals("每天可提现一次，提现申请审核通过后到账", rules.getText().toString());
    }

    private static String text(AppDriver driver, String id) {
        // find is called twice, once for the null check and once for the cast, so a missing view
        // yields null rather than an exception.
        return driver.find(id) == null ? null : ((TextView) driver.find(id)).getText().toString();
    }
}
