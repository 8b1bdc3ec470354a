package com.bradabex.hongbao.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The splash waterfall on start: system/getAd hands the "Splash" position a GDT code that gets no
 * fill and a Pangle code second; CLAdUnion moves on to the Pangle splash, which still gets the
 * splash screen's container and listener, plays there, and its end opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFallbackTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void failedFirstSplashCodeFallsBackToSecond() {
        AdSetup.adSetup().put("Splash", Arrays.asList(AdSetup.code("ad_2", "Splash", 2, 6, ""),
                AdSetup.code("ad_1", "Splash", 1, 6, "splash_second")));
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");

        ViewGroup container = splash.findViewById(R.id.main_fl_splash_container);
        assertTrue(AppDriver.waitFor(() -> container.getChildCount() == 1, 8000));
        assertEquals("Pangle splash ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 10000));
    }
}
