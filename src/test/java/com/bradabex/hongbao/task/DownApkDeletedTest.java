package com.bradabex.hongbao.task;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;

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
        AppDriver.startServer();
    }

    @Test
    public void removedApkShowsDeleted() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("down-apk-deleted");
        Task task = new Task();
        task.setApp_id("app303");
        task.setId("303");
        task.setApp_name("已删应用");
        task.setApp_pack_name("com.example.gone");
        task.setApp_down_url("http://example.invalid/gone.apk");
        task.setApp_icon("");
        task.setInstall_path(new File(AppDriver.app().getCacheDir(), "gone.apk").getPath());
        task.setDownload_progress(1024);
        task.setDownload_progress_max(1024);
        task.setDownload_finish(true);
        DownloadRecordDb.getInstance(AppDriver.app()).insertTask(task, UserManager.getUserId());

        ManagerHolder.getInstance().getDataManager().openDownApk();
        driver.opens(DownApkListActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("已删应用"), 3000));
        TextView button = (TextView) driver.find("main_tv_task_item_download");
        assertEquals("已删除", button.getText().toString());
        button.performClick();
        AppDriver.idle(300);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals("已删除", ((TextView) driver.find("main_tv_task_item_download")).getText().toString());
        assertTrue(DownloadRecordDb.getInstance(AppDriver.app()).queryTasks(UserManager.getUserId()).get(0).isDownload_finish());
    }
}
