package com.bradabex.hongbao.ad;

import androidx.fragment.app.FragmentActivity;

import com.bradabex.ad.base.dispatch.AdTypeHolder;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * AdTypeHolder's cached reward ad from the running app: the walk reward dialog preloads its
 * "WithdrawSuc" reward code (type 7, here a Kuaishou one) into the holder through CodeModel,
 * CLAdSdk.cacheRewardAd and the Kuaishou adapter; the next reward video the app plays is that
 * cached ad, handed out once, and its reward is reported with the cached ad's code.
 */
@RunWith(RobolectricTestRunner.class)
public class CachedRewardAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void preloadedRewardAdPlaysForNextVideo() throws Exception {
        // the dialog's own slot gets an express ad, so no other reward video takes the cached one
        AdSetup.adSetup().put("VideoGiftDialog", Collections.singletonList(AdSetup.code("ad_gift", "VideoGiftDialog", 1, 2, "pangle_gift")));
        // the position to preload is a Kuaishou reward code
        AdSetup.adSetup().put("WithdrawSuc", Collections.singletonList(AdSetup.code("ad_ks", "WithdrawSuc", 6, 7, "9001")));
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-cache");
        FragmentActivity main = AppDriver.running(MainActivity.class);
        AdSetup.showWalkReward(main);
        assertTrue(AppDriver.waitFor(() -> AdTypeHolder.INSTANCE.getAdType() != null
                && AdTypeHolder.INSTANCE.getAdType().isReady(), 8000));

        AdSetup.tapWalkRewardDouble(main, "double");
        assertTrue(AppDriver.waitFor(() -> AdSetup.reported("9001"), 8000));
        assertNull(AdTypeHolder.INSTANCE.getAdType());
    }
}
