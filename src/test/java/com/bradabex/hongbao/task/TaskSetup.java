package com.bradabex.hongbao.task;

import android.content.Intent;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.task.ui.activity.DownApkListActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /**
     * A loopback file server for /app.apk of size bytes, answering ranges as a file server does and
     * sending 4 KB every pauseMillis, slowly enough for a test to act while the file comes.
     */
    public static HttpServer apkServer(int size, long pauseMillis) throws IOException {
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/app.apk", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = 0;
            int to = size - 1;
            if (range != null) {
                String[] r = range.substring("bytes=".length()).split("-", -1);
                from = Integer.parseInt(r[0]);
                to = r[1].isEmpty() ? size - 1 : Integer.parseInt(r[1]);
                ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + size);
            }
            ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = from; i <= to; i += 4096) {
                    out.write(new byte[Math.min(4096, to - i + 1)]);
                    out.flush();
                    Thread.sleep(pauseMillis);
                }
            } catch (Exception e) {
                // the client paused
            }
        });
        files.start();
        return files;
    }

    /** The url of the server's /app.apk. */
    public static String apkUrl(HttpServer files) {
        return "http://" + files.getAddress().getHostString() + ":" + files.getAddress().getPort() + "/app.apk";
    }

    /** Gives the download folder free space and binds FileDownloader's own download service (declared by its library) for the app, as the system does. */
    public static void bindDownloader() {
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 100000, 100000, 100000);
        Intent bind = new Intent(AppDriver.app(), FileDownloadService.SeparateProcessService.class);
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind));
    }
}
