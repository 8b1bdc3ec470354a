package com.bradabex.hongbao.ad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's interstitial: it preloads the "ExitApp" ad on start (an interstitial code from
 * system/getAd, through CodeModel and the Pangle loader) and shows it over the screen on the second
 * visit to the mine tab; a tap on the ad closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void secondMineTabVisitShowsInterstitial() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ad-interstitial");
        // logged in, the app opens its main screen again (the one of the logged-out start was closed)
        Activity main = driver.open(new Intent(driver.current(), MainActivity.class));
        AppDriver.idle(1000);
        ViewGroup content = main.findViewById(android.R.id.content);
        AppDriver.mainTab(main, 2);
        assertFalse(AppDriver.waitFor(() -> interstitial(content) != null, 1000));
        AppDriver.mainTab(main, 0);
        AppDriver.mainTab(main, 2);
        assertTrue(AppDriver.waitFor(() -> interstitial(content) != null, 3000));

        interstitial(content).performClick();
        assertTrue(AppDriver.waitFor(() -> interstitial(content) == null, 3000));
    }

    /** The stand-in SDK's interstitial view laid over the screen, or null. */
    private static View interstitial(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && "Pangle interstitial ad".equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        return null;
    }
}
