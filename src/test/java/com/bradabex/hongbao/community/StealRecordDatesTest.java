/*
 * Checks that the date on each theft record in the user's own gold house shows only when the row
 * above it falls on another day. The test puts sixteen theft records straight into the server's
 * records map under the user's id. It opens the gold house, scrolls to the bottom and then moves
 * up 100 pixels at a time. After each move, checkDates compares every record row on screen with
 * the data row just above it.
 */
package com.bradabex.hongbao.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.OthersHomepageDynamic;
import com.bradabex.hongbao.module.main.ui.activity.OthersHomepageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The record list of the user's own gold house: a row shows its date only where its day differs
 * from the row above it, also after the list is scrolled down and back up, which binds the rows
 * from the bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class StealRecordDatesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void dateShowsWhereTheDayChangesAfterScrollingBack() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("steal-record-dates");
        // The user's id is the accept_id of each record and the start of the key the records are
        // stored under.
        String myId = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // 16 thefts, two a day, newest first
        Map<String, List<Map<String, Object>>> records = AppDriver.serverField("records");
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 16; i++) {
            Map<String, Object> rec = new HashMap<>();
            rec.put("id", "rec" + i);
            rec.put("user_id", "thief" + i);
            rec.put("accept_id", myId);
            rec.put("nick_name", "小偷" + i);
            rec.put("accept_nick_name", "我");
            rec.put("gold", String.valueOf(10 + i));
            // Pairs of records share a day and are 60 seconds apart. For example i=0 gives now,
            // i=1 gives now-60, i=2 gives now-86400 and i=3 gives now-86460, so a date is expected
            // at each even i from 2 on.
            rec.put("create_time", now - (i / 2) * 86400L - (i % 2) * 60);
            // The list under the key is created on first use and then reused for the other fifteen
            // records.
            records.computeIfAbsent(myId + ":stolen", k -> new java.util.ArrayList<>()).add(rec);
        }

        CommunitySetup.openOwnGoldHouse(token);
        driver.opens(OthersHomepageActivity.class);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // The list must have at least 18 rows: the sixteen records plus at least two other rows.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(list).size() >= 18, 8000));
        // Starting from the last row and idling makes the layout bind rows from the bottom, the
        // case the test is about.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle(500);
        int checked = 0;
        // Stops after 60 steps or at the top, whichever comes first.
        for (int step = 0; step < 60 && list.canScrollVertically(-1); step++) {
            list.scrollBy(0, -100);
            AppDriver.idle(50);
            checked += checkDates(list);
        }
        // Makes sure at least one row was compared, so a list that never showed a record pair
        // cannot pass.
        assertTrue(checked > 0);
    }

    /** Checks each record row on screen below the first; returns how many it checked. */
    private static int checkDates(RecyclerView list) {
        List<Object> data = AppDriver.rows(list);
        int checked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildLayoutPosition(row);
            // Skips positions 0 to 2, positions outside the data, and any row where either that
            // row or the one above it is not a record.
            if (position <= 2 || position >= data.size() || !(data.get(position) instanceof OthersHomepageDynamic)
                    || !(data.get(position - 1) instanceof OthersHomepageDynamic)) {
                continue;
            }
            // Formatting both times as yyyyMMdd compares calendar days, not exact times.
            String day = UserManager.formatTimestamp("yyyyMMdd", ((OthersHomepageDynamic) data.get(position)).getCreate_time());
            String above = UserManager.formatTimestamp("yyyyMMdd", ((OthersHomepageDynamic) data.get(position - 1)).getCreate_time());
            View date = row.findViewById(R.id.main_tv_others_homepage_steal_date);
            // A row on the same day as the row above expects GONE, otherwise VISIBLE. For example
            // rec1 under rec0 expects GONE, and rec2 under rec1 expects VISIBLE.
            assertEquals("row " + position, day.equals(above) ? View.GONE : View.VISIBLE, date.getVisibility());
            checked++;
        }
        return checked;
    }
}
