/*
 * Puts the logged-in app on the download list with one task recorded as finished whose install
 * path names a file the test never writes. It then checks the row's label, taps it, and checks
 * that no activity started. It finally checks that the label and the stored record are unchanged.
 */
package com.bradabex.hongbao.task;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.download.db.DownloadRecordDb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A download recorded as finished whose APK has since been removed: the row says it is deleted
 * and tapping it neither installs nor downloads anything.
 */
@RunWith(RobolectricTestRunner.class)
public class DownApkDeletedTest {

    @BeforeClass
    public static void server() {
        // The class shares one start of the app's backing server, made before the test launches
        // the app.
        AppDriver.startServer();
    }

    @Test
    public void removedApkShowsDeleted() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("down-apk-deleted");
        // The path is gone.apk under the cache directory. No step here creates that file, so the
        // record claims a finished download whose file is absent.
        TaskSetup.listFinished(driver, TaskSetup.task("303", "已删应用", "com.example.gone", "http://example.invalid/gone.apk",
                new File(AppDriver.app().getCacheDir(), "gone.apk").getPath()));
        TextView button = (TextView) driver.find("main_tv_task_item_download");
        assertEquals("已删除", button.getText().toString());
        button.performClick();
        AppDriver.idle(300);
        // The tap must not start an installer or anything else, so the queue of started activities
        // is still empty.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        // The label is looked up again, so the check reads the view the list shows after the tap.
        assertEquals("已删除", ((TextView) driver.find("main_tv_task_item_download")).getText().toString());
        // This user has only the one inserted record, at index 0, and it must still be marked
        // finished.
        assertTrue(DownloadRecordDb.getInstance(AppDriver.app()).queryTasks(UserManager.getUserId()).get(0).isDownload_finish());
    }
}
