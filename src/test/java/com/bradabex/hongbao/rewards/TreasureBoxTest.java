package com.bradabex.hongbao.rewards;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The task centre's treasure box: a ready box ("可领取") is opened through the "CountdownBox" reward
 * video, the server credits it and starts the box's cooling, and the header counts it down.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureBoxTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void openedBoxCountsDownItsCooling() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("treasure-box");
        ARouter.getInstance().build("/main/index").greenChannel().navigation(driver.current());
        MainActivity main = (MainActivity) driver.opens(MainActivity.class);
        TaskFragment task = new TaskFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, task).commitNow();
        task.setUserVisibleHint(true);
        assertTrue(AppDriver.waitFor(() -> "可领取".equals(boxText(task)), 10000));

        task.getView().findViewById(R.id.main_lav_task_treasure_chest_reward).performClick();
        assertTrue(AppDriver.waitFor(() -> records(token).contains("宝箱奖励"), 10000));
        // the video's screen covered the page; back on it (tab 2, the code's TAB_TASK), the page
        // resumes, shows the reward and reloads
        AppDriver.mainTab(main, 2);
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(task, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(task, Lifecycle.State.RESUMED).commitNow();
        // the reloaded header counts down the server's 10 minutes of cooling
        assertTrue(AppDriver.waitFor(() -> String.valueOf(boxText(task)).matches("9:5\\d"), 10000));
        assertTrue(driver.texts().contains("恭喜获得奖励"));
        String first = boxText(task);
        assertTrue(AppDriver.waitFor(() -> !first.equals(boxText(task)), 3000));

        // while it cools, the box plays no video: no second box notice reaches the server
        task.getView().findViewById(R.id.main_lav_task_treasure_chest_reward).performClick();
        AppDriver.idle(2000);
        assertEquals(1, boxNotices());
    }

    private static String boxText(TaskFragment task) {
        TextView text = task.getView().findViewById(R.id.main_tv_task_header_box_text);
        return text == null ? null : text.getText().toString();
    }

    /** The "CountdownBox" reward notices the server got (apiserver.State.adReports). */
    private static long boxNotices() {
        return AppDriver.<List<?>>serverField("adReports").stream().filter(r -> String.valueOf(((Map<?, ?>) r).get("extra")).contains("CountdownBox")).count();
    }

    private static String records(String token) {
        try {
            return AppDriver.post("gold/goldRecord", "page=1", token).get("data").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
