package com.bradabex.hongbao.rewards;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily sign-in on the last day of the sign list (TaskSignDialog): the dialog shows the day's gold
 * and, as tomorrow's, the first day's, where the server's count starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCycleTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void seventhDaySignInShowsNextCycleReward() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sign-in-7");
        String uid = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // signed in on the six days before, the last of them yesterday
        serverPut(uid, "sign_days", 6);
        serverPut(uid, "sign_last", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L)));
        ARouter.getInstance().build("/main/index").greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                driver.open(next);
            }
            return driver.current() instanceof MainActivity;
        }, 15000));
        FragmentActivity main = (FragmentActivity) driver.current();
        TaskFragment task = new TaskFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, task).commitNow();
        task.setUserVisibleHint(true);

        // day 7 is the list's last: tomorrow the count starts again at day 1's 10 gold
        assertTrue(String.valueOf(driver.texts()),
                AppDriver.waitFor(() -> driver.texts().contains("今日获得 100 金币"), 10000));
        assertTrue(driver.texts().contains("已签到 7 天 明天可获得 10 金币"));
    }

    /** Sets a per-user value in the server's state (apiserver.State.put). */
    private static void serverPut(String uid, String key, Object value) throws Exception {
        Object st = AppDriver.serverState();
        Method put = st.getClass().getDeclaredMethod("put", String.class, String.class, Object.class);
        put.setAccessible(true);
        put.invoke(st, uid, key, value);
    }
}
