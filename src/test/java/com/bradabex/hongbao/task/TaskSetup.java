package com.bradabex.hongbao.task;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;

import static org.junit.Assert.assertTrue;

/** Steps shared by the task tests. */
public final class TaskSetup {

    private TaskSetup() {
    }

    /** A trial-app task as the task list gives it (app_id "app" + id, no icon). */
    public static Task task(String id, String name, String pack, String url, String installPath) {
        Task task = new Task();
        task.setApp_id("app" + id);
        task.setId(id);
        task.setApp_name(name);
        task.setApp_pack_name(pack);
        task.setApp_down_url(url);
        task.setApp_icon("");
        task.setInstall_path(installPath);
        return task;
    }

    /** Records the task as fully downloaded (1024 of 1024 bytes), opens the download list and waits for its row. */
    public static DownApkListActivity listFinished(AppDriver driver, Task task) {
        task.setDownload_progress(1024);
        task.setDownload_progress_max(1024);
        task.setDownload_finish(true);
        DownloadRecordDb.getInstance(AppDriver.app()).insertTask(task, UserManager.getUserId());

        ManagerHolder.getInstance().getDataManager().openDownApk();
        DownApkListActivity screen = (DownApkListActivity) driver.opens(DownApkListActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(task.getApp_name()), 3000));
        return screen;
    }
}
