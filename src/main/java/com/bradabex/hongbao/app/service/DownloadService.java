/*
 * Downloads an APK with the system DownloadManager and opens the installer when it finishes.
 * onStartCommand reads the extras, registers one completion receiver and calls startDownload. That
 * call asks for storage permission, enqueues the request and starts polling. The poller runs on
 * the Handler every 100 ms while downloadId is above zero and posts progress to EventBus.
 * cancelDownload and installApk zero the id to end the loop; onDestroy unregisters the receiver
 * and cancels.
 */
package com.bradabex.hongbao.app.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.bradabex.hongbao.app.PermissionHelper;
import com.bradabex.hongbao.bean.WebDownloadInfoBean;
import com.bradabex.hongbao.util.EventBus;

import java.io.File;

public class DownloadService extends Service {

    private BroadcastReceiver downloadReceiver;
    private DownloadManager downloadManager;
    /**
     * Zero means no active download; the poller keeps rescheduling only while it is above zero.
     */
    private long downloadId;
    private String savePath;
    /**
     * App name and package name are copied into every progress event.
     */
    private String appName = "";
    private String packageName = "";

    /**
     * Created with the looper of the thread that builds the service, so the poller runs there.
     */
    private final Handler handler = new Handler();
    private final ProgressPoller progressPoller = new ProgressPoller();


    @Override
    public void onDestroy() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        // Stops the poller and removes any download still recorded.
        cancelDownload();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent.getExtras() != null) {
            String title = intent.getExtras().getString("title");
            String url = intent.getExtras().getString("url");
            savePath = intent.getExtras().getString("path");
            final String name = intent.getExtras().getString("name");
            appName = intent.getExtras().getString("appName");
            packageName = intent.getExtras().getString("packageName");

            // No path in the extras means the default downloads directory.
            if (TextUtils.isEmpty(savePath)) {
                savePath = getDefaultDownloadDir();
            }
            //注册广播，监听系统的下载状态
            if (downloadReceiver != null) {
                // A receiver left from an earlier start is unregistered so only one stays
                // registered.
                unregisterReceiver(downloadReceiver);
            }
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Opens the installer for the file at savePath/name, then stops the service,
                    // which then runs onDestroy.
                    installApk(context, new File(savePath, name));
                    stopSelf();
                }
            };
            // 设置完成广播
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            // 开始下载任务
            startDownload(url, name, title);
        }
        // If the process is killed, the system restarts the service with the last intent.
        return START_REDELIVER_INTENT;
    }

    private class ProgressPoller implements Runnable {

        @Override
        public void run() {
            queryProgress();
            // cancelDownload and installApk set the id to zero, which ends the loop after this
            // run.
            if (downloadId > 0) {
                handler.postDelayed(progressPoller, 100);
            }
        }
    }

    private void queryProgress() {
        // Looks up the single row for the current download id.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            ToastUtils.showLong("下载失败");
            cancelDownload();
        } else {
            // No row for the id is treated as a failed download.
            if (!cursor.moveToFirst()) { //数据为空
                ToastUtils.showLong("下载失败");
                cancelDownload();
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return;
            } else {
                // 向视图发送更新 dialog 进度事件
                int byteDownloadSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int byteTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Percent done: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25; the finished
                // flag is set only at 100.
                int progress = (int) ((float)byteDownloadSoFar / byteTotal * 100);
                WebDownloadInfoBean webDownloadInfoBean = new WebDownloadInfoBean(appName, packageName, String.valueOf(progress), progress < 100 ? false : true);
                // A progress of 0 is not posted.
                if (progress > 0) {
                    EventBus.post("get_voice_hb_app_progress", webDownloadInfoBean);
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void cancelDownload() {
        if (downloadManager != null) {
            downloadManager.remove(downloadId);
            // Zeroing the id also stops the poller from rescheduling.
            downloadId = 0;
        }
        handler.removeCallbacks(progressPoller);
    }

    private void startPolling() {
        // Polls only when enqueue returned an id.
        if (downloadId != 0) {
            handler.post(progressPoller);
        }
    }

    /**
     * 下载文件
     *
     * @param url   下载地址
     * @param name  文件名
     * @param title 通知栏标题
     */
    public void startDownload(final String url, final String name, final String title) {
        // 设置要使用系统下载器下载文件
        PermissionHelper.getInstance().requestPermission("android.permission-group.STORAGE", new PermissionHelper.EmptyPermissionCallback() {

            @Override
            public void onGranted() {
                // Only http and https URLs start a download; any other scheme does nothing and
                // polling never starts.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType("application/vnd.android.package-archive");
                    // The destination matches the file that the completion receiver installs.
                    request.setDestinationUri(Uri.fromFile(new File(savePath, name)));
                    // The system notification shows during the download and stays after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    //设置通知栏的标题
                    request.setTitle(title);
                    //最后让系统下载该文件
                    downloadId = downloadManager.enqueue(request);

                    startPolling();
                }
            }

        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * 默认下载路径
     */
    public String getDefaultDownloadDir() {
        String downloadDir;
        // Uses the public Downloads folder when external storage is mounted, and otherwise a
        // download folder under the system root directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        else
            downloadDir = Environment.getRootDirectory() + "/download/";
        return downloadDir;
    }

    public void installApk(Context context, File file) {
        context.startActivity(IntentUtils.getInstallAppIntent(file));
        // Zeroing the id stops the progress loop once the installer has been opened.
        downloadId = 0L;
    }
}
