package com.bradabex.hongbao.rewards;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
 * The task centre, for a user logged in through the server: its header shows the sign-in state the
 * server returned, and its sections list the server's newcomer, daily and download tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void taskCentreShowsServerTasksAndSignIn() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("task-centre");
        // logged in, the app's main screen is opened again, as after a login
        open(driver, "/main/index", MainActivity.class);
        FragmentActivity main = (FragmentActivity) driver.current();
        TaskFragment task = new TaskFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, task).commitNow();
        task.setUserVisibleHint(true);

        // signed in today by sign/click: day 1 of 7, 20 gold tomorrow
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("已签到 1 天 明天可获得 20 金币"), 10000));
        // the header offers today's 10 gold again through the double video
        assertTrue(texts(task.getView()).contains("10"));
        RecyclerView list = task.getView().findViewById(R.id.base_recycler_view);
        List<String> seen = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            list.scrollToPosition(i);
            AppDriver.idle(200);
            seen.addAll(texts(task.getView()));
        }
        assertTrue(seen.contains("新人任务"));
        assertTrue(seen.contains("绑定手机号"));
        assertTrue(seen.contains("日常任务"));
        assertTrue(seen.contains("观看视频"));
        assertTrue(seen.contains("APP下载"));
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
