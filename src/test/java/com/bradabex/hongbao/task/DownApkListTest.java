package com.bradabex.hongbao.task;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app-download task list over the download record database: a recorded, paused task is
 * listed; tapping it starts the download (served by this test on loopback) and shows its
 * progress; tapping again pauses it and the record keeps the progress; started again, it finishes
 * and offers the install.
 */
@RunWith(RobolectricTestRunner.class)
public class DownApkListTest {
    private static final int SIZE = 200 * 1024;
    private static HttpServer files;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        files = TaskSetup.apkServer(SIZE, 30);
    }

    @AfterClass
    public static void stop() {
        files.stop(0);
    }

    @Test
    public void startPauseAndFinish() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("down-apk");
        Task task = TaskSetup.task("301", "试玩应用", "com.example.trial",
                TaskSetup.apkUrl(files), "");
        // as the task list records a download it started: FileDownloader's id for this url and file
        task.setDownload_id(FileDownloadUtils.generateId(task.getApp_down_url(), FileDownloadUtils.getDefaultSaveRootPath()
                + File.separator + "download" + File.separator + task.getApp_pack_name() + ".apk"));
        DownloadRecordDb.getInstance(AppDriver.app()).insertTask(task, UserManager.getUserId());
        TaskSetup.bindDownloader();

        ManagerHolder.getInstance().getDataManager().openDownApk();
        DownApkListActivity screen = (DownApkListActivity) driver.opens(DownApkListActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("试玩应用"), 3000));
        TextView button = (TextView) driver.find("main_tv_task_item_download");
        assertEquals("已暂停", button.getText().toString());

        button.performClick();
        assertTrue(AppDriver.waitFor(() -> ((TextView) driver.find("main_tv_task_item_download")).getText().toString()
                .matches("下载中[1-9][0-9]?%"), 8000));
        TextView running = (TextView) driver.find("main_tv_task_item_download");
        running.performClick();
        assertTrue(AppDriver.waitFor(() -> "已暂停".equals(((TextView) driver.find("main_tv_task_item_download")).getText().toString()), 5000));
        // the record keeps how far it got
        assertTrue(AppDriver.waitFor(() -> record().getDownload_progress() > 0 && !record().isDownload(), 5000));
        assertEquals(SIZE, record().getDownload_progress_max());
        assertTrue(record().getDownload_progress() < SIZE);

        // started again, it runs to the end and offers the install
        ((TextView) driver.find("main_tv_task_item_download")).performClick();
        assertTrue(AppDriver.waitFor(() -> "安装".equals(((TextView) driver.find("main_tv_task_item_download")).getText().toString()), 15000));
        assertTrue(AppDriver.waitFor(() -> record().isDownload_finish(), 3000));
        assertTrue(new File(record().getInstall_path()).length() == SIZE);
    }

    private static Task record() {
        return DownloadRecordDb.getInstance(AppDriver.app()).queryTasks(UserManager.getUserId()).get(0);
    }
}
