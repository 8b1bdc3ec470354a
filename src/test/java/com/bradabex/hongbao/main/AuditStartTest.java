package com.bradabex.hongbao.main;

import android.app.Activity;
import android.view.ViewGroup;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * While the server's system/config says the app is in review (audit), the splash plays no ad and
 * goes straight on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditStartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void auditConfigSkipsSplashAd() throws Exception {
        serverAudit(true);
        AppDriver driver = new AppDriver();
        Activity splash = driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");
        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 5000));
        assertTrue(UserManager.isAudit());
        ViewGroup container = splash.findViewById(R.id.main_fl_splash_container);
        assertEquals(0, container.getChildCount());
    }

    /** Sets the server's review flag (apiserver.State.vals "audit"), which system/config answers. */
    private static void serverAudit(boolean audit) throws Exception {
        ServerVals.vals(v -> v.put("audit", audit));
    }
}
