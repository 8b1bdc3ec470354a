/*
 * Launches the app, taps the refuse button once the consent dialog shows, and checks that the
 * splash is finishing. After three seconds no main screen must have been opened, and the
 * first-install flag must still read true, which is also its default when unset.
 */
package com.bradabex.hongbao.main;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Refusing the terms on a first start closes the splash: no main screen, and the next start asks again. */
@RunWith(RobolectricTestRunner.class)
public class ConsentRefuseTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void refusingTheTermsClosesTheSplash() {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_refuse") != null, 3000));
        driver.tap("main_tv_agreement_clause_refuse");
        assertTrue(splash.isFinishing());
        // Idles three seconds so that a delayed start of the main screen, had one been scheduled,
        // would show up through follow().
        AppDriver.idle(3000);
        driver.follow();
        assertFalse(driver.opened().contains(MainActivity.class));
        assertTrue(SPUtils.getInstance().getBoolean("key_first_install", true));
    }
}
