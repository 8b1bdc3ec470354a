/*
 * Shows a dialog that downloads an app's APK with FileDownloader, shows its progress, and launches
 * installation when the download finishes, advertising a gold reward for installing and opening
 * the app. initView injects the route arguments (appDetails, gold), and initData fills in the
 * texts and starts the download at once. After that, the single download button toggles between
 * continuing and pausing, based on downloadState. The listener callbacks write the task state into
 * DownloadRecordDb, keyed by package name, using the taskId saved after start. dismissOnResume is
 * set on completion or through setClose, and it closes the dialog the next time the fragment
 * resumes, for example after returning from the installer.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.AppDetails;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadPresenter;
import com.bradabex.hongbao.contract2.CloseAd;
import com.bradabex.hongbao.di.component.DaggerFeedAppDownloadComponent;
import com.bradabex.hongbao.di.provider.FeedAppDownloadModule;
import com.jess.arms.di.component.AppComponent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;

@Route(path = "/main/app_download")
public class FeedAppDownloadFragment extends BaseDialogFragment<FeedAppDownloadPresenter> implements CloseAd.CloseAdView {

    @BindView(R.id.feed_tv_dialog_download_title)
    TextView mTvTitle;
    @BindView(R.id.feed_tv_dialog_download_desc)
    TextView mTvDesc;
    @BindView(R.id.feed_pb_dialog_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.feed_tv_dialog_download)
    TextView mTvDownload;

    @Autowired(name = "main_app_entity")
    AppDetails appDetails;
    @Autowired(name = "mGold")
    int gold;
    @BindView(R.id.feed_iv_download_app_icon)
    RadiusImageView mIvAppIcon;
    @BindView(R.id.feed_tv_download_app_name)
    TextView mTvAppName;

    private BaseDownloadTask downloadTask;
    private boolean dismissOnResume = false;
    /**
     * Set to 1 by the progress callback and back to 0 by paused, and so also by error;
     * onDownloadClick branches on it.
     */
    private int downloadState = 0;//0：未下载，1：下载中
    /**
     * Holds the id returned by start() and stays 0 until the first download starts; pauseDownload
     * and deleteDownloadFiles use whatever value it has.
     */
    private int taskId = 0;//下载任务taskId
    //下载apk文件存放文件夹
    private String downloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download" + File.separator;
    //附加文件（断点续传）文件夹
    private String downloadRoot = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "download";

    /**
     * Builds downloadDir + packName + ".apk", e.g. "com.example.app" gives
     * ".../download/com.example.app.apk". It returns null when the canonical file path falls
     * outside the canonical download folder (such as a name containing "../") or when resolving
     * canonical paths throws.
     */
    private String apkPathFor(String packName) {
        File dir = new File(downloadDir);
        File apk = new File(dir, packName + ".apk");
        try {
            // Appending the separator stops a sibling folder such as "download2" from passing the
            // prefix check.
            String base = dir.getCanonicalPath() + File.separator;
            if (apk.getCanonicalPath().startsWith(base)) {
                return String.format("%s%s.apk", downloadDir, packName);
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Creates and starts a fresh task for each call, writing to the package's APK path with up to
     * 300 progress callbacks and a speed update interval of at least 400 ms. The returned id is
     * stored in taskId and in the download record.
     */
    private void startDownload(String url) {
        final String apkPath = apkPathFor(appDetails.getPack_name());
        // A rejected package name makes the call do nothing, with no message and no change to the
        // button or downloadState.
        if (apkPath == null) {
            return;
        }
        downloadTask = FileDownloader.getImpl().create(url)
                .setPath(apkPath)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // 下载完成
                        if (appDetails != null && appDetails.getOnDownloadListener() != null) {
                            // If the app entity carries its own download listener, that listener
                            // receives this fragment and the dialog stays open; otherwise the
                            // dialog is flagged to close on the next resume.
                            appDetails.getOnDownloadListener().injectMembers(FeedAppDownloadFragment.this);
                        } else {
                            dismissOnResume = true;
                        }
                        DownloadRecordDb.getInstance(getContext()).updateDownloadFinish(0, 1, appDetails.getPack_name());//标记下载任务完成
                        // Launching the installer takes the user away, so the dismissOnResume flag
                        // set above takes effect when they come back.
                        AppUtils.installApp(task.getTargetFilePath());//安装apk
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable throwable) {
                        // Errors are treated as a pause with the bytes received so far, so the
                        // button offers to continue and the record keeps the partial progress.
                        paused(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFar, int total) {
                        // Once the views are unbound, this check skips every update, including the
                        // database writes, so a pause after the dialog closes leaves the record
                        // unchanged.
                        if (mTvDownload != null) {
                            mTvDownload.setText("继续下载");
                            downloadState = 0;
                            DownloadRecordDb.getInstance(getContext()).updateDownloadProgress(soFar, total, "0", appDetails.getPack_name(), 1);//更新当前下载进度
                            DownloadRecordDb.getInstance(getContext()).updateInstallInfo(apkPath, total, taskId, "0", appDetails.getPack_name());
                        }
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFar, int total) {
                        DownloadRecordDb.getInstance(getContext()).updateInstallInfo(apkPath, total, taskId, "1", appDetails.getPack_name());//开始下载
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFar, int total) {
                        if (mProgressBar != null) {
                            // Both the maximum and the position are raw byte counts from the
                            // callback, so no scaling is needed; 5,000,000 of 20,000,000 bytes
                            // shows a quarter-filled bar.
                            mProgressBar.setMax(total);//设置进度条的总进度
                            mProgressBar.setProgress(soFar);//设置进度条的位置
                            mTvDownload.setText("暂停下载");
                            downloadState = 1;
                            DownloadRecordDb.getInstance(getContext()).updateDownloadProgress(soFar, total, "1", appDetails.getPack_name(), 1);//更新当前下载进度
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                });
        // start() returns the id that pauseDownload and deleteDownloadFiles later act on.
        taskId = downloadTask.start();//开始任务
        DownloadRecordDb.getInstance(getContext()).updateDownloadId(taskId, appDetails.getPack_name());//更新taskId
    }

    /**
     * Removes the resume data for taskId under downloadRoot, then the APK and its temp file. It
     * does nothing without an app entity and stops after the first step if the APK path is
     * rejected.
     */
    public void deleteDownloadFiles() {
        if (appDetails == null) {
            return;
        }

        //删除附加文件（断点续传）
        FileDownloader.getImpl().clear(taskId, downloadRoot);
        //删除apk安装文件
        String apkPath = apkPathFor(appDetails.getPack_name());
        if (apkPath == null) {
            return;
        }
        File pathFile = new File(apkPath);
        if (pathFile.exists()) {
            pathFile.delete();
        }
        //删除临时文件
        pathFile = new File(FileDownloadUtils.getTempPath(apkPath));
        pathFile.delete();
    }

    public void pauseDownload() {
        // Pauses by the stored taskId; the listener's paused callback then resets downloadState
        // and the button text.
        FileDownloader.getImpl().pause(taskId);
    }

    @OnClick(R.id.feed_ic_dialog_progress_close)
    public void onCloseClick() {
        // Pausing before dismissing stops the transfer from running on after the dialog is gone.
        pauseDownload();
        dismiss();
    }

    @OnClick(R.id.feed_tv_dialog_download)
    public void onDownloadClick() {
        // State 0 calls startDownload again with the same url, which is how a paused or failed
        // download continues; state 1 pauses, and any other value does nothing.
        switch (downloadState) {
            case 0:
                startDownload(appDetails.getDown_url());
                break;
            case 1:
                pauseDownload();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dismissOnResume) {
            dismiss();
        }
    }

    @Override
    public boolean setClose(boolean close) {
        dismissOnResume = close;
        return dismissOnResume;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedAppDownloadComponent.builder()
                .appComponent(appComponent)
                .feedAppDownloadModule(new FeedAppDownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be injected here, before initData reads gold and appDetails.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_feed_app_download, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int colorTitle = getResources().getColor(R.color.color_fc5448);
        // With gold 50 the title reads "安装并打开 +50金币", and SpanUtils colours only the segment
        // appended just before each setForegroundColor call.
        mTvTitle.setText(new SpanUtils()
                .append("安装并打开 ")
                .append(String.format("+%d金币", gold))
                .setForegroundColor(colorTitle)
                .create());
        mTvDesc.setText(new SpanUtils()
                .append("下载完成后并安装")
                .append("打开，").setForegroundColor(colorTitle)
                .append("领取").append(String.valueOf(gold)).setForegroundColor(colorTitle)
                .append("个金币")
                .create());
        ImageLoader.loadImage(mIvAppIcon, appDetails.getIcon());
        mTvAppName.setText(appDetails.getName());
        // The download begins as soon as the dialog is set up, without a click, so appDetails must
        // already be non-null.
        startDownload(appDetails.getDown_url());
    }

}
