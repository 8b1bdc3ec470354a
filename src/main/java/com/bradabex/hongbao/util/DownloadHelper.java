/*
 * Starts and tracks APK downloads through FileDownloader for two kinds of items. For task list
 * entries, progress goes to the in-memory Task, the row views, the adapter and DownloadRecordDb.
 * For withdraw apps, state is saved through SharedPrefsCache. Both start methods build the target
 * path from a fixed directory plus a name, refuse names that resolve outside that directory, then
 * attach a listener and return FileDownloader's id. Views change only while they still belong to
 * the item: the tag check for tasks, or a downloadingName match for withdraw apps. Static fields
 * hold state shared across calls: the last id, the pauseAll flag and the withdraw app shown on
 * screen.
 */
package com.bradabex.hongbao.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.bean.WithdrawApp;
import com.bradabex.hongbao.main.adapter.TaskDownloadAdapter;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;

/**
 * Describe:下载工具帮助类
 */
public class DownloadHelper {

    /**
     * Set by pauseAll and cleared by startDownload. While it is true, paused callbacks from task
     * downloads change nothing, so the view text and database keep their downloading values.
     */
    private static boolean stopped;
    /**
     * Holds the id returned by the most recent start call of either kind. Task listeners read this
     * shared value when they write install info.
     */
    private static int downloadId;
    /**
     * The trailing separator lets the start methods append the file name directly. isInsideDir
     * canonicalises the directory again before comparing.
     */
    private static String apkDownloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download" + File.separator;
    private static String withdrawDownloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "downloadWithdrawApp" + File.separator;
    private static String downloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download";
    /**
     * Name of the withdraw app whose views are currently bound. Withdraw listeners compare it with
     * their own path before touching tvDownload or progressBar, and a null or empty name blocks
     * all such view updates.
     */
    private static String downloadingName;

    static String getDownloadingName() {
        return downloadingName;
    }

    /**
     * 开启下载任务
     *
     * @param url          下载链接
     * @param path         apk文件名
     * @param downloadTask 要更新的任务item
     * @param updateView   是否更新下载按钮和进度条（仅在按钮的tag仍是downloadTask时更新，行被复用后不再更新）
     * @param taskAdapter  头部任务列表适配器
     * @return 下载任务id
     */
    public static int startDownload(Context context, String url, String path, ProgressBar progressBar, TextView tvDownload, Task downloadTask, boolean updateView, TaskDownloadAdapter taskAdapter) {

        // For example, path "game" gives apkDownloadDir plus "game.apk". A path that climbs out of
        // the directory, such as "../x", fails the check, so 0 is returned and no download is
        // created.
        final String apkPath = String.format("%s%s.apk", apkDownloadDir, path);
        if (!isInsideDir(apkDownloadDir, apkPath)) {
            return 0;
        }
        // Clearing the shared flag here means pauses of this and any other running task download
        // are recorded again after an earlier pauseAll.
        stopped = false;
        // The library caps progress callbacks at 300 per download and refreshes its speed at most
        // every 400 ms.
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(apkPath)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // 更新下载信息到数据库中
                        DownloadRecordDb.getInstance(context).updateInstallInfo(apkPath, totalBytes, downloadId, "1", path);
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Without a Task, the progress, completed, paused and error callbacks
                        // touch no view, adapter or database.
                        if (downloadTask != null) {
                            downloadTask.setDownload_progress(soFarBytes);
                            downloadTask.setDownload_progress_max(totalBytes);
                            // The tag is compared by reference. The text view must still carry
                            // this exact Task, so a recycled row that now shows another item is
                            // left alone.
                            if (updateView && tvDownload.getTag() == downloadTask) {
                                // For example, 512 of 2048 bytes gives (int)(0.25 * 100) = 25,
                                // shown as a 25 percent label. With nothing received and
                                // totalBytes 0, 0/0f is NaN and the int cast yields 0.
                                tvDownload.setText(String.format("下载中%s%s", String.valueOf((int) ((soFarBytes / (float) totalBytes) * 100)), "%"));
                                tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                                progressBar.setMax(downloadTask.getDownload_progress_max());
                                progressBar.setProgress(downloadTask.getDownload_progress());
                                progressBar.setBackground(context.getResources().getDrawable(R.drawable.bg_item_task_download_progress));
                            }
                            if (taskAdapter != null) {
                                // notifyItemChanged uses the position stored on the Task, so the
                                // adapter row is redrawn even when updateView is false or the tag
                                // no longer matches.
                                taskAdapter.notifyItemChanged(downloadTask.getItem_position());
                            }
                            //更新下载数据库
                            DownloadRecordDb.getInstance(context).updateDownloadProgress(soFarBytes, totalBytes, "1", path, downloadTask.getCheck_type());
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (downloadTask != null) {
                            downloadTask.setInstall_path(task.getTargetFilePath());
                            downloadTask.setDownload(false);
                            downloadTask.setDownload_finish(true);
                            if (updateView && tvDownload.getTag() == downloadTask) {
                                progressBar.setVisibility(View.GONE);
                                tvDownload.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_green));
                                tvDownload.setText("安装");
                            }
                            if (taskAdapter != null) {
                                taskAdapter.notifyItemChanged(downloadTask.getItem_position());
                            }
                            //更新下载数据库,下载完成
                            DownloadRecordDb.getInstance(context).updateDownloadFinish(0, 1, path);
                            // After the finish flag is written, progress is set to max over max
                            // with status "0", so the record shows a full bar and no active
                            // download.
                            DownloadRecordDb.getInstance(context).updateDownloadProgress(downloadTask.getDownload_progress_max(), downloadTask.getDownload_progress_max(), "0", path, downloadTask.getCheck_type());
                            //下载完成后自动安装
                            com.blankj.utilcode.util.AppUtils.installApp(task.getTargetFilePath());
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // When pauseAll set the flag, this branch does nothing: the text, progress
                        // record and install status stay at their downloading values.
                        if (stopped) {
                        } else {
                            if (downloadTask != null) {
                                if (updateView && tvDownload.getTag() == downloadTask) {
                                    tvDownload.setText("已暂停");
                                    tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                                }
                                //更新下载数据库,正在下载状态变为 wait
                                DownloadRecordDb.getInstance(context).updateDownloadProgress(soFarBytes, totalBytes, "0", path, downloadTask.getCheck_type());
                                //更新下载数据库，下载中状态变为 wait
                                DownloadRecordDb.getInstance(context).updateInstallInfo(apkPath, totalBytes, downloadId, "0", path);
                            }
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (downloadTask != null) {
                            downloadTask.setDownload(false);
                            if (updateView && tvDownload.getTag() == downloadTask) {
                                tvDownload.setText("下载失败");
                                tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                            }
                            if (taskAdapter != null) {
                                taskAdapter.notifyItemChanged(downloadTask.getItem_position());
                            }
                            // The error callback receives no byte counts, so sizes are read from
                            // the task's own int-sized getters.
                            DownloadRecordDb.getInstance(context).updateDownloadProgress(task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes(), "0", path, downloadTask.getCheck_type());
                            DownloadRecordDb.getInstance(context).updateInstallInfo(apkPath, task.getSmallFileTotalBytes(), downloadId, "0", path);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();

        return downloadId;
    }

    /**
     * 开始提现app下载任务
     *
     * @param context     上下文
     * @param url         apk链接
     * @param path        名称
     * @param progressBar 进度条
     */
    public static int startWithdrawDownload(Context context, String url, String path, ProgressBar progressBar, TextView tvDownload, WithdrawApp withdrawApp) {
        // Uses the same containment check as startDownload, but under withdrawDownloadDir. This
        // path neither sets nor reads stopped and writes no DownloadRecordDb entry.
        final String apkPath = String.format("%s%s.apk", withdrawDownloadDir, path);
        if (!isInsideDir(withdrawDownloadDir, apkPath)) {
            return 0;
        }
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(apkPath)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The WithdrawApp is saved on pending and saved again after every
                        // progress, completion and error change, so the cached copy follows the
                        // download.
                        if (withdrawApp != null) {
                            SharedPrefsCache.getInstance().saveWithdrawApp(withdrawApp);
                        }
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (withdrawApp != null) {
                            withdrawApp.setDownload_progress_max(totalBytes);
                            withdrawApp.setDownload_progress(soFarBytes);
                            SharedPrefsCache.getInstance().saveWithdrawApp(withdrawApp);
                        }
                        // Only the withdraw app named through setDownloadingName gets view
                        // updates. Any other running withdraw download updates only its cached
                        // object.
                        if (!TextUtils.isEmpty(getDownloadingName()) && getDownloadingName().equals(path)) {
                            tvDownload.setText(String.format("下载中%s%s", String.valueOf((int) ((soFarBytes / (float) totalBytes) * 100)), "%"));
                            tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                            progressBar.setMax(totalBytes);
                            progressBar.setProgress(soFarBytes);
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (withdrawApp != null) {
                            withdrawApp.setDownload(false);
                            withdrawApp.setDownload_finish(true);
                            withdrawApp.setInstall_path(task.getTargetFilePath());
                            SharedPrefsCache.getInstance().saveWithdrawApp(withdrawApp);
                        }
                        // Installation below runs even when withdrawApp is null or the views
                        // belong to another app.
                        if (!TextUtils.isEmpty(getDownloadingName()) && getDownloadingName().equals(path)) {
                            tvDownload.setText("安装");
                            tvDownload.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_green));
                        }
                        //下载完成后自动安装
                        com.blankj.utilcode.util.AppUtils.installApp(task.getTargetFilePath());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A pause changes only the views here. The cached object keeps the last
                        // values written by progress.
                        if (!TextUtils.isEmpty(getDownloadingName()) && getDownloadingName().equals(path)) {
                            tvDownload.setText("已暂停");
                            tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (withdrawApp != null) {
                            withdrawApp.setDownload(false);
                            SharedPrefsCache.getInstance().saveWithdrawApp(withdrawApp);
                        }
                        if (!TextUtils.isEmpty(getDownloadingName()) && getDownloadingName().equals(path)) {
                            tvDownload.setText("下载失败");
                            tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
        return downloadId;
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before the prefix test. The appended
     * separator stops a sibling such as "downloadX/a.apk" from matching "download". An IOException
     * during canonicalisation counts as outside.
     */
    private static boolean isInsideDir(String dir, String filePath) {
        try {
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(filePath).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The flag is set before pausing, so task paused callbacks caused by this call find it set.
     * The pause applies to every FileDownloader task, including withdraw downloads.
     */
    public static void pauseAll() {
        stopped = true;
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Pausing by id leaves stopped untouched, so the task listener records this pause in its view
     * and database.
     */
    public static void pauseDownload(int downloadId) {
        FileDownloader.getImpl().pause(downloadId);
    }

    public static void setDownloadingName(String downloadingName) {
        DownloadHelper.downloadingName = downloadingName;
    }

    /**
     * 判断是否安装此包名的App
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true：已安装，false：未安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A missing package prints the stack trace and leaves packageInfo null, so the method
        // returns false. Other exceptions propagate to the caller.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
