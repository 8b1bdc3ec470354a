package com.bradabex.hongbao.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A download started from the top row of a long download list runs on while the user scrolls
 * down: the row's views, recycled for another task, keep that task's label to the end of the
 * download.
 */
@RunWith(RobolectricTestRunner.class)
public class DownApkRecycleTest {
    private static final int SIZE = 400 * 1024;
    private static HttpServer files;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        files = TaskSetup.apkServer(SIZE, 40);
    }

    @AfterClass
    public static void stop() {
        files.stop(0);
    }

    @Test
    public void recycledRowKeepsItsTask() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("down-apk-recycle");
        // the list shows the records newest first: eleven paused ones, and on top the one to download
        for (int i = 0; i < 11; i++) {
            DownloadRecordDb.getInstance(AppDriver.app()).insertTask(TaskSetup.task("31" + i, "应用" + i,
                    "com.example.app" + i, "http://example.invalid/app" + i + ".apk", ""), UserManager.getUserId());
        }
        DownloadRecordDb.getInstance(AppDriver.app()).insertTask(TaskSetup.task("320", "试玩应用", "com.example.trial",
                TaskSetup.apkUrl(files), ""), UserManager.getUserId());
        TaskSetup.bindDownloader();

        ManagerHolder.getInstance().getDataManager().openDownApk();
        driver.opens(DownApkListActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("试玩应用"), 3000));
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        List<Task> tasks = AppDriver.rows(list);
        label(list.getLayoutManager().findViewByPosition(0)).performClick();
        assertTrue(AppDriver.waitFor(() -> label(list.getLayoutManager().findViewByPosition(0)).getText().toString()
                .matches("下载中[1-9][0-9]?%"), 8000));

        // scrolled down until the top row's views show another task
        View row = list.getLayoutManager().findViewByPosition(0);
        for (int step = 0; step < 100 && (row.getParent() != list || list.getChildAdapterPosition(row) <= 0); step++) {
            list.scrollBy(0, 40);
            AppDriver.idle(20);
        }
        int shown = list.getChildAdapterPosition(row);
        assertTrue(shown > 0);
        assertFalse(tasks.get(0).isDownload_finish());
        assertEquals(tasks.get(shown).getApp_name(), ((TextView) row.findViewById(R.id.down_apk_tv_name)).getText().toString());
        assertEquals("已暂停", label(row).getText().toString());

        // the download runs to its end; the other task's label stays its own
        assertTrue(AppDriver.waitFor(() -> tasks.get(0).isDownload_finish(), 20000));
        AppDriver.idle(300);
        assertEquals(shown, list.getChildAdapterPosition(row));
        assertEquals("已暂停", label(row).getText().toString());
    }

    private static TextView label(View row) {
        return row.findViewById(R.id.main_tv_task_item_download);
    }
}
