package com.bradabex.hongbao.sleep;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;
import com.bradabex.hongbao.util.MusicPlayer;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sleeping screen opened from a piece on the sleep home while awake: the piece plays and the
 * timer runs; in the music panel a locked piece is unlocked by an ad (and the music goes on); the
 * start button's reward prompt starts sleep on the server and the screen turns to "end".
 */
@RunWith(RobolectricTestRunner.class)
public class SleepStartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void unlockInPanelAndStartSleep() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-start");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(600000, 0));

        ManagerHolder.getInstance().getSleepNavigator().openSleepHome();
        SleepActivity home = (SleepActivity) driver.opens(SleepActivity.class);
        RecyclerView homeList = home.findViewById(R.id.base_recycler_view);
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(homeList).size() == 3, 5000));
        homeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        SleepMakeMoneyActivity screen = (SleepMakeMoneyActivity) driver.opens(SleepMakeMoneyActivity.class);
        MusicPlayer player = MusicPlayer.getInstance(screen);
        assertTrue(AppDriver.waitFor(player::isPlaying, 5000));
        assertEquals("雨声", ((TextView) driver.find("sleep_tv_music_name")).getText().toString());
        assertTrue(AppDriver.waitFor(() -> ((TextView) driver.find("sleep_tv_time")).getText().toString().matches("14:5[0-9]"), 5000));
        assertEquals(View.VISIBLE, driver.find("sleep_tv_start_sleep").getVisibility());

        // the music panel: the locked piece is unlocked by watching an ad, and the music goes on
        driver.tap("sleep_iv_more");
        RecyclerView panel = screen.findViewById(R.id.base_recycler_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.scrollToPosition(2);
        AppDriver.idle(200);
        panel.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.idle(300);
        driver.tap("sleep_tv_exchange_promptly");
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(panel).size() == 3
                && AppDriver.<MusicList>rows(panel).get(2).getIs_lock() == 0, 8000));
        assertTrue(AppDriver.waitFor(player::isPlaying, 3000));

        // start: the reward prompt, go on, sleep/start; the screen offers "end"
        driver.tap("sleep_tv_start_sleep");
        driver.tap("common_tv_dialog_right");
        assertTrue(AppDriver.waitFor(() -> driver.find("sleep_tv_end_sleep").getVisibility() == View.VISIBLE, 5000));
        assertTrue(driver.find("sleep_tv_start_sleep").getVisibility() != View.VISIBLE);
        JsonObject index = AppDriver.post("sleep/index", "", token).getAsJsonObject("data");
        assertEquals(1, index.get("sleep_status").getAsInt());
        assertEquals(0, index.getAsJsonArray("music_list").get(2).getAsJsonObject().get("is_lock").getAsInt());
    }
}
