package com.bradabex.hongbao.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sleep home: the server's music list and tip; a locked piece is unlocked by watching an ad (the
 * ad's report unlocks it on the server and the list shows it open); starting sleep sends
 * sleep/start and opens the sleeping screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepHomeTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void musicUnlockByAdAndStart() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-home");

        ManagerHolder.getInstance().getSleepNavigator().openSleepHome();
        SleepActivity home = (SleepActivity) driver.opens(SleepActivity.class);
        RecyclerView list = home.findViewById(R.id.base_recycler_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.<MusicList>rows(list).size() == 3, 5000));
        assertTrue(driver.texts().contains("睡满一觉领金币"));
        assertEquals("森林", AppDriver.<MusicList>rows(list).get(2).getTitle());
        assertEquals(1, AppDriver.<MusicList>rows(list).get(2).getIs_lock());
        // pull-to-refresh is off here: pulling the music list down starts no refresh
        Finger.pullDown(list);
        assertFalse(((SmartRefreshLayout) driver.find("refreshLayout")).isRefreshing());

        // the locked piece: unlock dialog, watch the ad, the server unlocks it
        list.scrollToPosition(2);
        AppDriver.idle(200);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.idle(300);
        driver.tap("sleep_tv_exchange_promptly");
        assertTrue(AppDriver.waitFor(() -> AppDriver.<MusicList>rows(list).size() == 3 && AppDriver.<MusicList>rows(list).get(2).getIs_lock() == 0, 8000));
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(row.findViewById(R.id.sleep_cl_home_music_lock).getVisibility() != View.VISIBLE);

        // start: the reward dialog, go on, sleep/start, the sleeping screen
        driver.tap("sleep_iv_sleep_make_money");
        driver.tap("common_tv_dialog_right");
        driver.opens(SleepMakeMoneyActivity.class);
        JsonObject index = AppDriver.post("sleep/index", "", token).getAsJsonObject("data");
        assertEquals(1, index.get("sleep_status").getAsInt());
    }
}
