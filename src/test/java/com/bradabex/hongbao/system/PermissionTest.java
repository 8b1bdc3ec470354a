package com.bradabex.hongbao.system;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Permissions through the app's PermissionHelper: upgrading the app needs the storage permission;
 * the system asks the user, who refuses: the app tells the user to turn it on in the settings and
 * starts no download.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void refusedStoragePermissionIsToldAndNothingDownloads() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("permission-refuse");
        AppDriver.idle(1000);
        driver.follow();
        Map<String, Object> version = appVersion();
        version.put("version_number", 99);
        version.put("app_version", "2.0.0");
        version.put("status", 1);
        version.put("down_url", "https://apk.example/hongbao.apk");

        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        driver.opens(SettingsActivity.class);
        driver.tap("mine_tv_setting_update");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_update_app_start") != null, 5000));
        while (shadowOf(AppDriver.app()).getNextStartedService() != null) {
            // the services the app started before
        }
        driver.tap("main_tv_update_app_start");

        // the system's permission request, on the screen the permission helper opened
        Activity asking = driver.current();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertNotNull(asking.getClass().getName(), request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        AppDriver.idle(500);

        assertEquals("请在设置中开启存储权限", AppDriver.toast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedService());
    }

    /** The version the API stand-in publishes (apiserver.State.appVersion). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> appVersion() throws ReflectiveOperationException {
        return (Map<String, Object>) AppDriver.serverField("appVersion");
    }
}
