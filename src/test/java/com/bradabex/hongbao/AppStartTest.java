package com.bradabex.hongbao;

import android.app.Activity;

import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts from the launcher: the consent dialog on a first start, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void firstStartAsksConsentThenOpensMain() {
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));

        driver.tap("main_tv_agreement_clause_consent");
        // once the splash is done the main screen opens (a logged-out user is then sent on to login)
        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 15000));
    }
}
