/*
 * Checks the download record database across the main screen's starts. A record inserted before
 * login is gone after the logged-in launch, while a record inserted afterwards survives a second
 * navigation to the main screen. queryTasks is keyed by user id, so the early record uses a fixed
 * id and the later one uses the logged-in user's id.
 */
package com.bradabex.hongbao.system;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The download record database as the app keeps it: the app's start creates it; the main screen's
 * first start empties it once (records an older version left are dropped); records written after that
 * stay when the main screen starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDbTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void mainFirstStartEmptiesTheRecordsOnce() throws Exception {
        // The database file already exists before this test launches anything, so it comes from
        // the app's start and not from the main screen.
        assertTrue(AppDriver.app().getDatabasePath("DownLoadRecordDB.db").exists());
        DownloadRecordDb db = DownloadRecordDb.getInstance(AppDriver.app());
        db.insertTask(task("com.example.old"), "u-old");
        assertEquals(1, db.queryTasks("u-old").size());

        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("download-db");
        // launchLoggedIn has gone through the main screen's first start, which has emptied the
        // table by this point.
        assertTrue(db.queryTasks("u-old").isEmpty());

        String uid = UserManager.getUserId();
        db.insertTask(task("com.example.trial"), uid);
        // greenChannel skips ARouter's interceptors; under Robolectric the start is only recorded,
        // not performed.
        ARouter.getInstance().build("/main/index").greenChannel().navigation(driver.current());
        // Each poll takes the next recorded start and, if it targets MainActivity, has the driver
        // open it; the wait ends once the current screen is a MainActivity that is not finishing,
        // or fails after 10 seconds.
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                driver.open(next);
            }
            return driver.current() instanceof MainActivity && !driver.current().isFinishing();
        }, 10000));
        List<Task> kept = db.queryTasks(uid);
        assertEquals(1, kept.size());
        assertEquals("com.example.trial", kept.get(0).getApp_pack_name());
    }

    /**
     * Every field is derived from the package name, e.g. "com.example.trial" gives id
     * "t-com.example.trial"; the icon and install path are left empty.
     */
    private static Task task(String pack) {
        Task task = new Task();
        task.setApp_id("app-" + pack);
        task.setId("t-" + pack);
        task.setApp_name(pack);
        task.setApp_pack_name(pack);
        task.setApp_down_url("http://apk.example/" + pack + ".apk");
        task.setApp_icon("");
        task.setInstall_path("");
        return task;
    }
}
