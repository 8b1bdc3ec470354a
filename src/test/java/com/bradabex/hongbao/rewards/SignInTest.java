package com.bradabex.hongbao.rewards;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily sign-in: opening the task centre signs the user in on the server, which credits the day's
 * gold shown in the sign dialog (TaskSignDialog); its double button's reward video credits it again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void openingTaskCentreSignsInAndDoubleCreditsGold() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sign-in");
        int before = AppDriver.gold(token);
        // logged in, the app's main screen is opened again, as after a login
        open(driver, "/main/index", MainActivity.class);
        FragmentActivity main = (FragmentActivity) driver.current();
        TaskFragment task = new TaskFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, task).commitNow();
        task.setUserVisibleHint(true);

        // the task centre signs in through sign/click: the server credits day 1's 10 gold and the
        // sign dialog shows it
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("今日获得 10 金币"), 10000));
        assertTrue(records(token).contains("\"title\":\"签到奖励\""));
        assertTrue(driver.texts().contains("已签到 1 天 明天可获得 20 金币"));

        // doubling plays the "SignDouble" reward video; its reward notice credits the 10 gold again
        driver.tap("main_tv_task_sign_reward_double");
        assertTrue(AppDriver.waitFor(() -> records(token).contains("\"title\":\"签到翻倍\""), 10000));
        assertTrue(AppDriver.gold(token) >= before + 20);
    }

    private static String records(String token) {
        try {
            return AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        ARouter.getInstance().build(route).greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                driver.open(next);
            }
            return screen.isInstance(driver.current());
        }, 15000));
    }
}
