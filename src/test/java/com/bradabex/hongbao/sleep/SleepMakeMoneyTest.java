/*
 * Runs one sleep session end to end against the test server. The first music_list entry of
 * sleep/index has its path registered with ShadowMediaPlayer, sleep is started on the server and
 * the current gold is noted. Then the sleeping screen is opened on index 0 and the test waits for
 * MusicPlayer to play. Two taps on the play button must pause and then resume it. Holding "end"
 * until the screen finishes must leave the server with sleep stopped, one sleep counted and 100
 * more gold.
 */
package com.bradabex.hongbao.sleep;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sleeping: the screen opened on the first piece plays it through MusicPlayer, the play button
 * pauses and resumes it, and holding "end" through its countdown stops sleep on the server (the
 * reward is counted) and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepMakeMoneyTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void playPauseAndEnd() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("sleep-money");
        JsonObject music = AppDriver.post("sleep/index", "", token).getAsJsonObject("data")
                .getAsJsonArray("music_list").get(0).getAsJsonObject();
        // ShadowMediaPlayer needs registered media info to prepare a data source; here that is
        // 600000 ms (ten minutes) of length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.get("music_path").getAsString()),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Sleep is already running on the server when the screen opens, so ending it later has a
        // sleep to stop.
        AppDriver.post("sleep/start", "", token);
        // The gold is read after sleep/start, so the final comparison counts only the 100 credited
        // when sleep ends.
        int gold = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt();

        ManagerHolder.getInstance().getSleepNavigator().openSleep(driver.current(), 0, true);
        SleepMakeMoneyActivity screen = (SleepMakeMoneyActivity) driver.opens(SleepMakeMoneyActivity.class);
        MusicPlayer player = MusicPlayer.getInstance(screen);
        assertTrue(AppDriver.waitFor(player::isPlaying, 5000));
        // The screen has to show the title of the music_list entry registered above.
        assertTrue(driver.texts().contains(music.get("title").getAsString()));

        driver.tap("sleep_iv_music_start");
        // Each tap toggles playback at once, since the state is checked with no wait.
        assertFalse(player.isPlaying());
        driver.tap("sleep_iv_music_start");
        assertTrue(player.isPlaying());

        // hold "end" through its countdown
        View end = driver.find("sleep_tv_end_sleep");
        assertEquals(View.VISIBLE, end.getVisibility());
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent at first, at (0, 0), so the press stays held while the
        // countdown runs, for up to 8000 ms.
        end.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(AppDriver.waitFor(screen::isFinishing, 8000));
        // The matching ACTION_UP is sent only after the screen is finishing, so releasing it
        // cannot cut the countdown short.
        end.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        JsonObject index = AppDriver.post("sleep/index", "", token).getAsJsonObject("data");
        assertEquals(0, index.get("sleep_status").getAsInt());
        // A sleep_count of 1 shows the single started sleep was counted once when the hold ended
        // it.
        assertEquals(1, index.get("sleep_count").getAsInt());
        assertEquals(gold + 100, AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("gold").getAsInt());
    }
}
