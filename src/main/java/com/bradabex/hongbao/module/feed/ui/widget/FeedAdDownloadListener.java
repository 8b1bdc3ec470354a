/*
 * Mirrors one ad download's progress onto a button, with each SDK callback setting the button's
 * label. The button's tag carries a reward flow shared with FeedAdView. onIdle sets TAG_READY, and
 * a tap in FeedAdView then stores a FeedAppDownloadDialog. onDownloadActive shows that dialog and
 * sets TAG_DOWNLOADING, and onDownloadFinished posts a reward event and clears the tag.
 */
package com.bradabex.hongbao.module.feed.ui.widget;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.ui.dialog.FeedAppDownloadDialog;

public class FeedAdDownloadListener implements TTAppDownloadListener {

    public static final int TAG_READY = 1;
    public static final int TAG_DOWNLOADING = 2;


    private BaseActivity activity;
    private TextView button;
    private TextView goldButton;
    private FeedAppDownloadDialog downloadDialog;

    public FeedAdDownloadListener(
            BaseActivity activity,
            TextView button,
            TextView goldButton) {
        this.activity = activity;
        this.button = button;
        this.goldButton = goldButton;
        // A null tag lets onIdle mark the button ready when the stored reward count allows it.
        this.button.setTag(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, final String fileName, final String appName) {
        Object tag = button.getTag();
        // A dialog in the tag means the user tapped while ready. It is shown here, then replaced
        // by TAG_DOWNLOADING so later progress calls skip this branch.
        if (tag instanceof FeedAppDownloadDialog) {
            downloadDialog = (FeedAppDownloadDialog) tag;
            downloadDialog.showDialog(activity.getSupportFragmentManager());
            button.setTag(TAG_DOWNLOADING);
        }
        // Gives percent done in integer steps: 500 of 2000 bytes gives 500*100/2000 = 25 and the
        // label "25%". A total of 0 or less shows 0.
        int progress = totalBytes <= 0 ? 0 : (int) (currentBytes * 100 / totalBytes);
        if (downloadDialog != null && downloadDialog.isDialogShowing()) {
            downloadDialog.updateProgress(progress);
        }
        button.setText(progress + "%");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        button.setText("重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, final String appName) {
        button.setText("点击安装");
        // 是否需要奖励
        Object tag = button.getTag();
        // Only a download that started from the ready state can post the reward event. Clearing
        // the tag stops a repeated finish call from posting it again.
        if (tag instanceof Integer && (int) tag == TAG_DOWNLOADING) {
            if (!SPUtils.getInstance().getBoolean("key_download_app_name", false)) {
                EventBus.post("feed_app_download_reward", appName);
            }
            button.setTag(null);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        button.setText("继续下载");
    }

    @Override
    public void onIdle() {
        // While the stored reward count is below 5 and no flow is in progress (null tag), the
        // button widens to 113 dp and the gold view appears. The label is set in every case.
        if (SPUtils.getInstance().getInt("key_feed_download_reward", 0) < 5
                && button.getTag() == null) {
            button.getLayoutParams().width = SizeUtils.dp2px(113);
            button.setTag(TAG_READY);
            goldButton.setVisibility(View.VISIBLE);
        }
        button.setText("开始下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        button.setText("点击打开");
    }
}
