package com.bradabex.hongbao.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A first start without the phone permission: after the terms the splash asks for the phone group
 * once; the user refuses, the splash still goes on to the main screen, and a second start that day
 * doesn't ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePermissionTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void refusedPhonePermissionStillOpensMainAndIsNotAskedAgainToday() {
        AppDriver driver = new AppDriver();
        Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        assertEquals(SplashActivity.class, driver.open(launcher).getClass());
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        assertTrue(UserManager.isDailyFlagSet("key_permission_phone"));

        driver.tap("main_tv_agreement_clause_consent");
        // utilcode's request screen asks the system for the phone group
        Activity ask = driver.opens(UtilsTransActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertTrue(ask.isFinishing());

        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 15000));
        assertFalse(UserManager.isDailyFlagSet("key_permission_phone"));

        // a second start the same day goes on without asking
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            // drop the starts seen so far
        }
        driver.open(launcher);
        AppDriver.idle(1000);
        Intent next;
        while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().startsWith(UtilsTransActivity.class.getName()));
        }
    }
}
