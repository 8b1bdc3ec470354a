/*
 * Shows a dialog that downloads a promoted app's APK, displays its progress and launches the
 * system installer when the file is finished. configureDialog fills in the reward text and starts
 * the first download. After that, the single download button toggles between starting and pausing
 * through downloadState, which the FileDownloader listener callbacks keep in step with the task.
 * Every task writes to one fixed path under the library's default save root, and cancelDownload
 * removes that file along with its temp file. The download URL must be set before the dialog is
 * configured, because configureDialog reads it straight away.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.widget.dialog.BaseDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;

/**
 * app推广广告下载弹窗
 */
public class FeedAppDownloadDialog extends BaseDialog {

    @BindView(R.id.feed_tv_dialog_download_title)
    TextView mTvTitle;
    @BindView(R.id.feed_tv_dialog_download_desc)
    TextView mTvDesc;
    @BindView(R.id.feed_pb_dialog_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.feed_iv_download_app_icon)
    RadiusImageView mIvAppIcon;
    @BindView(R.id.feed_tv_download_app_name)
    TextView mTvAppName;
    @BindView(R.id.feed_tv_dialog_download)
    TextView mTvDownload;

    private String appName;
    private String appIcon;
    private String downloadUrl;
    private String appDesc;

    /**
     * Holds the latest task only; each startDownload replaces it and overwrites downloadId with
     * the new task's id.
     */
    private BaseDownloadTask downloadTask;
    /**
     * Mirrors the button. 0 means the next click starts the task and 1 means it pauses. progress
     * sets 1, and paused (also reached from error) sets 0 again.
     */
    private int downloadState = 0; // 0 下载 1暂停

    //任务id
    private int downloadId = 0;
    //保存路径
    private String apkName = "quhongbao.apk";
    /**
     * Fixed target file built from the library's default root, a download folder and apkName.
     * startDownload, cancelDownload and installApk all use this same path.
     */
    private String apkPath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator
            + "download" + File.separator + apkName;
    //取消下载时清除任务所用的下载目录
    private String downloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download";

    /**
     * 启动文件下载
     * @param appUrl 下载地址
     */
    private void startDownload(String appUrl) {
        // Builds a task that writes to apkPath, with at most 300 progress callbacks and speed
        // updates at least 400 ms apart. The listener callbacks then drive the button label and
        // downloadState.
        downloadTask = FileDownloader.getImpl().create(appUrl).setPath(apkPath)
                .setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The null check skips UI work once the bound views have been cleared, so
                        // the state is marked as running only while the views exist.
                        if (mProgressBar != null) {
                            // Max is reset to the total on every callback, so the bar counts raw
                            // bytes. For example, 5,000,000 of 10,000,000 bytes fills it halfway.
                            mProgressBar.setMax(totalBytes);
                            mProgressBar.setProgress(soFarBytes);
                            mTvDownload.setText("暂停下载");
                            downloadState = 1;
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Label switches to resume and state goes back to 0, so the next click
                        // calls startDownload again with the same URL and path.
                        if (mTvDownload != null) {
                            mTvDownload.setText("继续下载");
                            downloadState = 0;
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // An error is handled exactly like a pause, which leaves the button in
                        // state 0, ready to retry.
                        paused(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        // Without an attached activity there is no context for the install intent,
                        // so nothing further happens.
                        if (getActivity() == null) {
                            return;
                        }
                        //提醒安装应用
                        installApk(new File(apkPath));
                        // Dismisses only after the APK has been handed to the installer.
                        dismiss();
                    }
                });
        // The returned id is what pauseDownload and cancelDownload later act on. It stays 0 until
        // the first start.
        downloadId = downloadTask.start();
    }

    /**
     * 取消下载并删除apk及相关文件
     */
    public void cancelDownload() {
        // Clears the library's record of the task for downloadId and the download folder, then
        // deletes the finished APK and the temp file the library uses for that path.
        FileDownloader.getImpl().clear(downloadId, downloadDir);
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }

        //同时删除下载过程中的临时文件
        new File(FileDownloadUtils.getTempPath(apkPath)).delete();
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getAppDesc() {
        return appDesc;
    }

    /**
     * Only asks the library to pause. The label and downloadState change later, in the listener's
     * paused callback.
     */
    public void pauseDownload() {
        FileDownloader.getImpl().pause(downloadId);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The value is measured against whatever max the last progress callback set.
     */
    public void updateProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.feed_dialog_progress_download;
    }

    /**
     * Close pauses rather than cancels, so the partial file at apkPath is kept.
     */
    @OnClick(R.id.feed_ic_dialog_progress_close)
    public void onCloseClick() {
        pauseDownload();
        dismiss();
    }

    @OnClick(R.id.feed_tv_dialog_download)
    public void onDownloadClick() {
        // Any other state value does nothing.
        switch (downloadState) {
            case 0:
                startDownload(getDownloadUrl());
                break;
            case 1:
                pauseDownload();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the full screen width and keeps its current height attribute. This
        // is done in onStart because the dialog window exists by then.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected void configureDialog(View view, AlertDialog dialog) {
        int color = getResources().getColor(R.color.color_fc5448);
        // setForegroundColor colors only the span appended just before it, so the reward amounts
        // are highlighted and the surrounding text keeps the default color.
        mTvTitle.setText(new SpanUtils()
                .append("安装并打开 ")
                .append("+60金币")
                .setForegroundColor(color)
                .create());

        mTvDesc.setText(new SpanUtils()
                .append("下载完成后并安装")
                .append("打开，")
                .setForegroundColor(color)
                .append("领取")
                .append("60")
                .setForegroundColor(color)
                .append("个金币")
                .create());

        // The download begins as soon as the dialog is set up, without waiting for a click.
        startDownload(getDownloadUrl());
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String authority = getActivity().getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(getActivity(), authority, apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
