/*
 * Records one sleep through sleep/start and sleep/stop and reads it back as the first sleep/report
 * row. It then adds 24 older sleeps to the list the server keeps under the user's ":sleep" key, so
 * the rows span several months. The report screen must show the real sleep's hour range, day and
 * length. The test then jumps to the bottom and scrolls up in 100-pixel steps, running checkMonths
 * after each step. That check asserts a row's month label is visible exactly when its month
 * differs from the row above.
 */
package com.bradabex.hongbao.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.SleepReportList;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sleep report lists the sleeps the server recorded: day, hours and length. A row shows its
 * month only where the month differs from the row above, also after scrolling down and back up.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepReportTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void reportShowsRecordedSleep() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-report");
        AppDriver.post("sleep/start", "", token);
        AppDriver.post("sleep/stop", "", token);
        // At this point the stopped sleep is the user's only record, so entry 0 is it.
        JsonObject rec = AppDriver.post("sleep/report", "", token).getAsJsonArray("data").get(0).getAsJsonObject();
        // 24 older sleeps, one every 4 days back, so the months change down the list
        String myId = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        Map<String, List<Map<String, Object>>> records = AppDriver.serverField("records");
        for (int i = 1; i <= 24; i++) {
            // With i up to 24, the offset is at most 96 days, so the int part 24 * 4 cannot
            // overflow; for example, i = 8 gives 32 days back. Rows four days apart change month
            // every seven or eight rows.
            long start = System.currentTimeMillis() - i * 4 * 86400000L;
            Map<String, Object> sleep = new HashMap<>();
            // DateFormat.format(Object) accepts a Long as epoch milliseconds, so the raw start
            // time can be formatted directly.
            sleep.put("month", new SimpleDateFormat("yyyy-MM").format(start));
            sleep.put("day_time", new SimpleDateFormat("MM-dd").format(start));
            sleep.put("hour_time", "23:00-07:00");
            sleep.put("sleep_time", "8小时0分钟");
            records.get(myId + ":sleep").add(sleep);
        }

        ManagerHolder.getInstance().getSleepNavigator().openSleepReport();
        driver.opens(SleepReportActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(rec.get("hour_time").getAsString()), 5000));
        assertTrue(driver.texts().contains(rec.get("day_time").getAsString()));
        assertTrue(driver.texts().contains(rec.get("sleep_time").getAsString()));

        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // Position 25 is the last row: header at 0, the real sleep at 1, and the 24 added sleeps
        // at 2 to 25.
        list.scrollToPosition(25);
        AppDriver.idle(500);
        int checked = 0;
        // Stops once the list reaches the top, or after 60 steps of 100 pixels.
        for (int step = 0; step < 60 && list.canScrollVertically(-1); step++) {
            list.scrollBy(0, -100);
            AppDriver.idle(50);
            checked += checkMonths(list);
        }
        // Rows still on screen across steps are counted again, so this only shows the month check
        // ran at least once.
        assertTrue(checked > 0);
    }

    /** Checks each sleep row on screen below the first (the header is position 0); returns how many. */
    private static int checkMonths(RecyclerView list) {
        List<SleepReportList> data = AppDriver.rows(list);
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildLayoutPosition(row);
            // Position p holds data[p - 1]. Position 0 is the header and position 1 has no sleep
            // row above it, so both are skipped. Any position past data.size() has no data.
            if (position < 2 || position > data.size()) {
                continue;
            }
            // For example, position 5 compares data[4] with data[3]; the label must be hidden when
            // the months match and shown when they differ.
            boolean sameMonth = data.get(position - 1).getMonth().equals(data.get(position - 2).getMonth());
            assertEquals("row " + position, sameMonth ? View.GONE : View.VISIBLE,
                    row.findViewById(R.id.sleep_tv_sleep_month).getVisibility());
            checked++;
        }
        return checked;
    }
}
