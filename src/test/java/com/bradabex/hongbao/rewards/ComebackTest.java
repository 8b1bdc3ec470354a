/*
 * Shows and claims offline earnings against the test server. The user's last-seen time is written
 * straight into the server's state by reflection. The server's leaveReward answer is fetched and
 * parsed into OfflineEarnings, then handed to the main screen's display method. The test checks
 * the shown duration and gold, then taps claim and polls the gold record until a video reward
 * appears. records wraps checked exceptions so it can run inside the polling lambdas.
 */
package com.bradabex.hongbao.rewards;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Offline earnings (RegressFragment, /main/comeback): the main screen shows the server's
 * index/leaveReward answer for a user away 1 h 2 min; claiming plays the "OfflineDialog2" reward
 * video, whose notice the server credits.
 */
@RunWith(RobolectricTestRunner.class)
public class ComebackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void offlineEarningsShownAndClaimedByVideo() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("comeback");
        ARouter.getInstance().build("/main/index").navigation(driver.current());
        MainActivity main = (MainActivity) driver.opens(MainActivity.class);
        // serverPut keys its values by user id, so the id is read from the server's user info
        // first.
        String uid = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // the user was last seen 3725 s ago
        serverPut(uid, "leave_last", System.currentTimeMillis() / 1000 - 3725);
        // Fetched after leave_last is set. 3725 s is 62 whole minutes plus 5 s, which matches the
        // 01:02 duration and the 62 in the gold text checked below.
        OfflineEarnings earnings = new Gson().fromJson(
                AppDriver.post("index/leaveReward", "", token).get("data"), OfflineEarnings.class);

        // The parsed answer is passed straight to the screen, so the display is tested apart from
        // how the app fetches it.
        main.showOfflineEarnings(earnings);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("离线时间：01小时02分钟"), 5000));
        assertTrue(driver.texts().contains("金币*62"));

        // Asserts the record is absent first, so the later match can only come from the tap.
        assertFalse(records(token).contains("看视频奖励"));
        driver.tap("main_tv_dialog_regress_get_reward");
        assertTrue(AppDriver.waitFor(() -> records(token).contains("看视频奖励"), 10000));
    }

    private static String records(String token) {
        try {
            // Any failure is rethrown unchecked, which lets this run inside a waitFor lambda.
            return AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a per-user value in the server's state (apiserver.State.put). */
    private static void serverPut(String uid, String key, Object value) throws Exception {
        Object st = AppDriver.serverState();
        // getDeclaredMethod finds only a method declared on the state's own class with exactly
        // these three parameter types; any other signature throws NoSuchMethodException.
        Method put = st.getClass().getDeclaredMethod("put", String.class, String.class, Object.class);
        // Needed in case put is not public.
        put.setAccessible(true);
        put.invoke(st, uid, key, value);
    }
}
