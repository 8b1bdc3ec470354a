package com.bradabex.hongbao.ad;

import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/**
 * The union's fallback from the running app: system/getAd hands the "WalkRewardDouble" position a
 * GDT code first (no fill) and a GroMore code second; CLAdUnion moves on through CLAdAdapter to the
 * GroMore adapter, which plays, and the reward is reported with the GroMore code.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUnionFallbackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void noFillOnFirstAdvertiserFallsBackToSecond() throws Exception {
        AdSetup.adSetup().put("WalkRewardDouble", Arrays.asList(AdSetup.code("ad_2", "WalkRewardDouble", 2, 7, ""),
                AdSetup.code("ad_5", "WalkRewardDouble", 5, 7, "gromore_second")));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-fallback");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        AdSetup.tapWalkRewardDouble(main, "walk");
        assertTrue(AppDriver.waitFor(() -> AdSetup.reported("gromore_second"), 8000));
    }
}
