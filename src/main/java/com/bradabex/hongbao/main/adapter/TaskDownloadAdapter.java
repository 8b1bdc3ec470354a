/*
 * Binds download-type task rows. A task with an app package name shows its app and reward and gets
 * an AppDetails built from its fields. Its progress bar and text button take a state (claim,
 * install or open, downloading, paused, not started) derived from progress, download_finish, the
 * download flag and download_id. Click handlers mostly change those task fields and call
 * notifyDataSetChanged, so the next convert pass does the actual start or resume through
 * DownloadHelper; the text button also starts or pauses directly. Every row, with or without a
 * package name, gets background margins set by its position.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.AppDetails;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;
import com.bradabex.hongbao.util.DownloadHelper;
import com.bradabex.hongbao.download.db.DownloadRecordDb;

import java.util.List;

public class TaskDownloadAdapter extends BaseListAdapter<Task> {


    /**
     * Used only when the bar of a progress-2 item is tapped, to load the task detail; a null value
     * is checked before use.
     */
    private TaskFragment taskFragment;

    public TaskDownloadAdapter(@Nullable List<Task> data, TaskFragment taskFragment){
        super(R.layout.main_recycler_item_task_down, data);
        this.taskFragment = taskFragment;
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(AdapterViewHolder helper, Task task) {
        Context context = helper.itemView.getContext();
        // reward_type 1 shows the raw reward as coins. Anything else is divided by 10000 and shown
        // with one decimal, so 15000 gives 1.5元.
        boolean isCoin = task.getReward_type() == 1;
        int rewardIcon = isCoin ? R.mipmap.main_ic_task_item_gold : R.mipmap.main_ic_task_item_packets;
        String reward = isCoin ? String.valueOf(task.getReward())
                : String.format("%.1f元", task.getReward() / 10000F);

        // Rows without a package name skip all of this and only get the margins set below.
        if (!TextUtils.isEmpty(task.getApp_pack_name())) {
            helper.setImageCircle(R.id.main_iv_task_down_icon, task.getApp_icon())
                    .setText(R.id.main_tv_task_item_title_down, task.getApp_name())
                    .setText(R.id.main_tv_task_item_desc_down, task.getRemark())
                    .setImageResource(R.id.main_iv_task_item_icon_down, rewardIcon)
                    .setText(R.id.main_tv_task_item_reward_down, reward);
            // Rebuilt on every bind from the task's own fields and attached to the task.
            AppDetails appDetails = new AppDetails();
            appDetails.setDown_url(task.getApp_down_url());
            appDetails.setIcon(task.getApp_icon());
            appDetails.setPack_name(task.getApp_pack_name());
            appDetails.setId(task.getId());
            appDetails.setName(task.getApp_name());
            task.setApp(appDetails);

            ProgressBar pb = (ProgressBar) helper.getView(R.id.main_pb_task_item_download_progress_down);
            TextView textView = (TextView) helper.getView(R.id.main_tv_task_item_button_down);
            // A transparent background is the default; the state branches below replace it where
            // needed.
            textView.setBackground(context.getResources().getDrawable(R.color.transparent));

            // 进度按钮点击事件
            pb.setOnClickListener(v -> {
                // 未登录直接显示登录页面
                if (!UserManager.isLoggedIn()) {
                    // Tapping while logged out only opens the login page and does nothing else.
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }

                // 只执行进度可操作条目对应的点击事件
                if (task.getProgress() == 1) {
                    // 激活/下载 完成直接开启打开安装包操作
                    if (task.isDownload_finish()) {
                        // 激活类型并已安装的应用直接打开应用
                        if (task.getCheck_type() == 2 && DownloadHelper.isAppInstalled(context, task.getApp_pack_name())) {
                            // check_type 2 with the app installed launches the app.
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context
                            // is not an Activity.
                            Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(task.getApp_pack_name());
                            if (appIntent != null) {
                                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(appIntent);
                            }
                        } else {
                            // 判断安装包文件是否存在，不存在则重新下载下来
                            if (com.blankj.utilcode.util.FileUtils.isFileExists(task.getInstall_path())) {
                                // Otherwise the saved package at install_path is installed, but
                                // only if the file still exists.
                                AppUtils.installApp(task.getInstall_path());
                            } else {
                                // If the file is gone, the task goes back to downloading, and the
                                // rebind reaches a download branch below that starts it again.
                                task.setDownload_finish(false);
                                task.setDownload(true);
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Not finished yet: set the download flag and let the rebind start or
                        // resume the download.
                        task.setDownload(true);
                        notifyDataSetChanged();
                    }
                } else if (task.getProgress() == 2) {
                    // progress 2 is the claim state, which is labelled 去领取 below.
                    if (taskFragment != null) {
                        taskFragment.loadTaskDetail(task);
                    }
                }
            });

            // 按钮文字点击事件
            textView.setOnClickListener(v -> {
                // 未登录则直接跳出登录页面
                if (!UserManager.isLoggedIn()) {
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }

                // 暂停/继续 点击
                if (!task.isDownload()) {
                    // If not downloading, the download starts now, with the views, the task and
                    // this adapter handed to DownloadHelper. If downloading, it is paused by
                    // download_id.
                    DownloadHelper.startDownload(context, task.getApp_down_url(), task.getApp_pack_name(),
                            pb, textView, task, false, TaskDownloadAdapter.this);
                } else {
                    DownloadHelper.pauseDownload(task.getDownload_id());
                }
                // The flag is flipped after the call, so the rebind runs the branch for the new
                // flag and the current download_id.
                task.setDownload(!task.isDownload());
                notifyDataSetChanged();
            });

            // By default only the text is clickable. The claim and finished states swap this so
            // that taps reach the bar's handler.
            pb.setClickable(false);
            textView.setClickable(true);
            pb.setMax(task.getDownload_progress_max());
            pb.setProgress(task.getDownload_progress());
            // Records the current layout position on the task.
            task.setItem_position(helper.getLayoutPosition());

            if (task.getProgress() == 2) {
                pb.setClickable(true);
                textView.setClickable(false);
                textView.setText("去领取");
                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_round_gradient_shape));
            } else {
                // Percent done as a float, so 990 of 1000 gives 99.0; the max != 0 test guards
                // this division. A download counts as finished when (int)(100 - percent) is at
                // most 1. So 98.5 passes because 1.5 truncates to 1, while 98.0 does not.
                float curProgress = (float) task.getDownload_progress() / task.getDownload_progress_max() * 100F;
                if (task.isDownload_finish() && task.getDownload_progress_max() != 0 && (int)(100 - curProgress) <= 1) {
                    pb.setClickable(true);
                    textView.setClickable(false);
                    // 激活类型且应用已安装
                    if (DownloadHelper.isAppInstalled(context, task.getApp_pack_name()) && task.getCheck_type() == 2) {
                        // 已安装显示“打开应用”
                        textView.setText("打开应用");
                        // Shows open for check_type 2 when the app is installed, otherwise
                        // install.
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_blue));
                    } else {
                        textView.setText("安装");
                        textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_green));
                    }
                } else if (task.isDownload() && task.getDownload_id() != 0) {
                    if (task.getDownload_progress_max() != 0) {
                        // Shows a truncated percent, so 333 of 1000 gives 下载中33%; the label is
                        // skipped while the max is 0.
                        textView.setText(String.format("下载中%s%s", String.valueOf((int) ((float) task.getDownload_progress() / task.getDownload_progress_max() * 100F)), "%"));
                    }
                    // An existing download is resumed 200 ms later through a Handler on the
                    // calling thread's looper. This happens on every bind in this state.
                    new Handler().postDelayed(() ->
                            DownloadHelper.startDownload(context, task.getApp_down_url(),
                                    task.getApp_pack_name(), pb, textView, task, false, TaskDownloadAdapter.this), 200);
                } else if (task.isDownload() && task.getDownload_id() == 0) {
                    // 开始下载 显示下载中
                    if (task.getDownload_progress_max() != 0) {
                        textView.setText(String.format("下载中%s%s", String.valueOf((int) ((float) task.getDownload_progress() / task.getDownload_progress_max() * 100F)), "%"));
                    }
                    // A fresh download keeps its returned id on the task, and the task is recorded
                    // in DownloadRecordDb under the current user id. A nonzero id sends later
                    // binds to the resume branch.
                    int downId = DownloadHelper.startDownload(context, task.getApp_down_url(),
                            task.getApp_pack_name(), pb, textView, task, false, TaskDownloadAdapter.this);
                    task.setDownload_id(downId);
                    DownloadRecordDb.getInstance(context).insertTask(task, UserManager.getUserId());
                } else if (!task.isDownload() && task.getDownload_id() != 0) {
                    if (task.getDownload_progress_max() != 0) {
                        pb.setMax(task.getDownload_progress_max());
                        pb.setProgress(task.getDownload_progress());
                    }
                    // The paused state also calls pauseDownload on each bind.
                    textView.setText("已暂停");
                    textView.setBackground(context.getResources().getDrawable(R.color.transparent));
                    DownloadHelper.pauseDownload(task.getDownload_id());
                } else if (!task.isDownload() && task.getDownload_id() == 0) {
                    // 未开始 显示button_name
                    textView.setText(task.getButton_name());
                    textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_blue));
                }
            }
            // Only the claim state (progress 2) pulses; every other state clears the animation.
            updateButtonAnimation(textView, task.getProgress());
        }
        ImageView itemBgImage = (ImageView) helper.getView(R.id.main_iv_task_down_bg);
        updateItemMargins(itemBgImage, helper);
    }

    /**
     * 按 item 位置设置背景图的左右外边距
     *
     * @param itemBgImage
     */
    private void updateItemMargins(final ImageView itemBgImage, final AdapterViewHolder helper) {

        // The first row gets 11.5 dp left and 11 dp right, the last row 0 left and 11.5 dp right,
        // and the others 0 and 11 dp. With a single row, position 0 matches first, so the
        // first-row margins apply. With no data the params stay unchanged but are still posted.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemBgImage.getLayoutParams();
        final int dataCount = getDataCount();
        if (dataCount > 0) {
            if (helper.getLayoutPosition() == 0) { // 第一条 左侧外边距
                params.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(11.5F);
                params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(11);
            } else if (helper.getLayoutPosition() == dataCount - 1) { // 最后一条 右侧外边距
                params.leftMargin = 0;
                params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(11.5F);
            } else {//中间边距
                params.leftMargin = 0;
                params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(11);
            }
        }
        // 在下一帧应用新的边距
        itemBgImage.post(() -> itemBgImage.setLayoutParams(params));
    }




    /**
     * In state 2 the button scales between 1.0 and 1.1 around its centre, 750 ms each way,
     * repeating forever; any other state clears the animation.
     */
    private void updateButtonAnimation(final TextView button, final int btnState) {
        if (btnState == 2) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1F, 1.1F, 1F, 1.1F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
            scaleAnimation.setDuration(750);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            button.setAnimation(scaleAnimation);
            button.startAnimation(button.getAnimation());
        } else {
            button.clearAnimation();
        }
        // The view's tag holds the last listener added here. It is removed before a new one is
        // added, so each view keeps only one.
        if (button.getTag() != null) {
            button.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) button.getTag());
        }
        // Restarts the pulse on reattach, using the btnState captured for this bind.
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (btnState == 2) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1F, 1.1F, 1F, 1.1F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F, ScaleAnimation.RELATIVE_TO_SELF, 0.5F);
                    scaleAnimation.setDuration(750);
                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                    scaleAnimation.setRepeatCount(Animation.INFINITE);
                    button.setAnimation(scaleAnimation);
                    button.startAnimation(button.getAnimation());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        button.addOnAttachStateChangeListener(listener);
        button.setTag(listener);
    }

}
