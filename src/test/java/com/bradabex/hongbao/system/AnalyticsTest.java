/*
 * Launches the app logged in, switches the main screen to tab 2, then scans the events recorded in
 * MobclickAgent.SENT for tab clicks and checks the newest one against the current user. The server
 * is started once for the class before the test runs.
 */
package com.bradabex.hongbao.system;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Analytics as the app sends them: tapping a main tab sends the tab-click event through UmengTracker
 * to Umeng (the stand-in keeps what it receives), with the tab and the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void tabClickIsSentWithTheUser() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("analytics-tab");
        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);

        List<Map<String, ?>> sent = new ArrayList<>();
        // The scan holds SENT's own lock, so it is consistent with any writer that synchronizes on
        // the same list; only the matching attribute maps are copied out, and the assertions run
        // on that copy after the lock is released.
        synchronized (MobclickAgent.SENT) {
            for (Map.Entry<String, Map<String, ?>> event : MobclickAgent.SENT) {
                if ("Um_Event_Tab_Click".equals(event.getKey())) {
                    sent.add(event.getValue());
                }
            }
        }
        // If nothing matched, the failure message shows the collected list.
        assertTrue(sent.toString(), !sent.isEmpty());
        // The last match is used, so tab clicks sent earlier do not affect the check; tab index 2
        // arrives as the string "2".
        Map<String, ?> last = sent.get(sent.size() - 1);
        assertEquals("2", last.get("tab"));
        assertEquals(UserManager.getUser().getId(), last.get("user_id"));
        assertEquals(UserManager.getUser().getNick_name(), last.get("nickname"));
    }
}
