package com.bradabex.hongbao.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The splash ad on start: after consent the splash screen plays the "Splash" position's ad (its
 * codes from system/getAd, through CLAdSdk's waterfall) in its container, reports the exposure with
 * system/saveAdData, and opens the main screen when the ad ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void splashPlaysAdReportsItAndOpensMain() {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");

        ViewGroup container = splash.findViewById(R.id.main_fl_splash_container);
        assertTrue(AppDriver.waitFor(() -> container.getChildCount() == 1, 8000));
        assertEquals("Pangle splash ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(AppDriver.waitFor(() -> AdSetup.reports().stream()
                .anyMatch(r -> "Splash".equals(r.get("position_id")) && "code_Splash".equals(r.get("code_id"))), 5000));
        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 10000));
    }
}
