package com.bradabex.hongbao;

import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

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
        // the launcher opens the splash, which asks for consent; once it is given and the splash is
        // done the main screen opens
        driver.launchToMain();
        assertEquals(SplashActivity.class, driver.opened().get(0));
    }
}
