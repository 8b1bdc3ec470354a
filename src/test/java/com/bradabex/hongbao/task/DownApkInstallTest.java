package com.bradabex.hongbao.task;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app-download task list after a download: a finished APK offers the install, which hands the
 * file to the system installer; once the package is on the device the row offers to open it, which
 * starts the app's launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DownApkInstallTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void installThenOpen() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("down-apk-install");
        // a download the list recorded as finished, its file in the download folder
        File apk = new File(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download", "com.example.done.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[1024]);
        }
        DownApkListActivity screen = TaskSetup.listFinished(driver,
                TaskSetup.task("302", "已下应用", "com.example.done", "http://example.invalid/done.apk", apk.getPath()));
        TextView button = (TextView) driver.find("main_tv_task_item_download");
        assertEquals("安装", button.getText().toString());
        button.performClick();
        AppDriver.idle(200);
        Intent install = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("com.example.done.apk"));

        // the installer put the package on the device; back on the list, the row offers to open it
        ShadowPackageManager packages = shadowOf(AppDriver.app().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.done";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.done";
        packages.installPackage(info);
        ComponentName launcher = new ComponentName("com.example.done", "com.example.done.MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);
        new Instrumentation().callActivityOnPause(screen);
        new Instrumentation().callActivityOnResume(screen);
        AppDriver.idle(200);
        TextView open = (TextView) driver.find("main_tv_task_item_download");
        assertEquals("打开", open.getText().toString());
        open.performClick();
        AppDriver.idle(200);
        assertEquals(launcher, shadowOf(AppDriver.app()).getNextStartedActivity().getComponent());
    }
}
