package com.bradabex.hongbao.ad;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The full-screen video ad: the walk reward dialog (as the small-video page opens it) preloads the
 * "WithdrawSuc" position, here a Pangle full-screen video code (type 5) from system/getAd, through
 * CodeModel and the Pangle loader; closing the dialog plays it, and its exposure is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class FullVideoAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void closingWalkRewardPlaysPreloadedFullVideo() throws Exception {
        AdSetup.adSetup().put("WithdrawSuc", Collections.singletonList(AdSetup.code("ad_full", "WithdrawSuc", 1, 5, "pangle_full")));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-full-video");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        DialogFragment dialog = AdSetup.showWalkReward(main);
        TextView close = dialog.getDialog().findViewById(R.id.main_tv_walk_reward_close);
        assertTrue(AppDriver.waitFor(() -> "继续赚钱".equals(close.getText().toString()), 8000));
        int shown = AdExposureRecorder.getLoadSeq("WithdrawSuc");

        close.performClick();
        assertTrue(AppDriver.waitFor(() -> !dialog.isAdded(), 3000));
        assertTrue(AppDriver.waitFor(() -> AdExposureRecorder.getLoadSeq("WithdrawSuc") == shown + 1, 3000));
        assertEquals(main, AppDriver.running(MainActivity.class));
    }
}
