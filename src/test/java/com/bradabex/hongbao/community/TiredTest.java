package com.bradabex.hongbao.community;

import android.view.View;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Out of power: once the day's steals have used up the power steal_coin/index reports, a stroll
 * from the user's gold house opens no other house but the tired dialog (/main/task/tired), which,
 * with no power videos left, tells the user to come back tomorrow and closes on its button.
 */
@RunWith(RobolectricTestRunner.class)
public class TiredTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void strollWithoutPowerShowsTheTiredDialog() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("tired");
        JsonObject index = AppDriver.post("steal_coin/index", "", token).getAsJsonObject("data");
        for (int i = index.get("my_power").getAsInt(); i > 0; i--) {
            String record = AppDriver.post("steal_coin/stealIndex", "", token).getAsJsonObject("data").get("record_id").getAsString();
            AppDriver.post("steal_coin/steal", "record_id=" + record, token);
        }
        index = AppDriver.post("steal_coin/index", "", token).getAsJsonObject("data");
        assertEquals(0, index.get("my_power").getAsInt());
        OthersHomepage mine = new OthersHomepage();
        mine.setMy_power(index.get("my_power").getAsInt());
        mine.setMax_power(index.get("max_power").getAsInt());
        mine.setRecord_id("");
        ManagerHolder.getInstance().getDialogManager().toOthersHomepage(mine, true, index.get("power_video_times").getAsInt());
        driver.opens(OthersHomepageActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("我的趣小屋"), 5000));

        // a stroll would start the same activity class, which AppDriver.tap/follow() would drop
        driver.find("main_tv_others_homepage_stroll").performClick();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_task_dialog_tired_title") != null, 3000));
        assertEquals("您今天已经没有体力了哦\n请明天再来吧！", ((TextView) driver.find("main_tv_task_dialog_tired_title")).getText().toString());
        assertEquals(View.GONE, driver.find("main_tv_task_dialog_know").getVisibility());
        AppDriver.idle(500);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        driver.tap("main_tv_task_dialog_acquire");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_task_dialog_tired_title") == null, 3000));
        assertTrue(driver.current() instanceof OthersHomepageActivity);
    }
}
