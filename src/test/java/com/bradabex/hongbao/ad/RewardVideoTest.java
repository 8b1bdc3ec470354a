package com.bradabex.hongbao.ad;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reward dialog's "double" button on the main screen plays the reward video of its position
 * ("WalkRewardDouble", a type 7 code from system/getAd) through CodeModel, CLAdSdk and
 * RewardAdManager; the reward is reported with reward/videoNotify, and the server credits its gold.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void doubleButtonPlaysRewardVideoAndGrantsReward() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("ad-reward");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        // as WalkFragment offers its reward: 30 gold, doubled by the "WalkRewardDouble" video
        DialogFragment dialog = AdSetup.showWalkRewardDouble(main, "walk");
        int before = AppDriver.gold(token);

        AdSetup.tapDouble(dialog);
        assertTrue(AppDriver.waitFor(() -> videos(token) == 1, 8000));
        assertEquals(before + 50, AppDriver.gold(token));
    }

    private static int videos(String token) {
        try {
            return AppDriver.post("reward/checkVideo", "", token).getAsJsonObject("data").get("reward_count").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
