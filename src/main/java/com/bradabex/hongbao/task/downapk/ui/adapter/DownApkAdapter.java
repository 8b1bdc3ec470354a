/*
 * Binds each Task to a row of the download-app list, showing its icon, its name, a progress bar
 * and an action label whose text and colours follow the task's state. convert picks one state in a
 * fixed order: installed (open), then finished with the file present (install) or missing
 * (deleted), then downloading, and otherwise paused. Taps on the label or the bar read the label
 * text to launch, install, resume or pause, and update the task's downloading flag. They then call
 * notifyDataSetChanged so every row is bound again from the updated tasks.
 */
package com.bradabex.hongbao.task.downapk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.DownloadHelper;

public class DownApkAdapter extends BaseListAdapter<Task> {

    public DownApkAdapter() {
        super(R.layout.task_recycle_item_down_apk_list);
    }

    @Override
    public void convert(AdapterViewHolder holder, Task task) {
        Context context = holder.itemView.getContext();
        ImageLoader.loadImage(((ImageView) holder.getView(R.id.down_apk_iv_icon)), task.getApp_icon());
        holder.setText(R.id.down_apk_tv_name, task.getApp_name());
        ProgressBar progressBar = holder.getView(R.id.main_pb_task_item_download_progress);
        TextView tvDownload = holder.getView(R.id.main_tv_task_item_download);
        // The task this row now shows; DownloadHelper updates the row only while the tag is its task.
        tvDownload.setTag(task);
        // Reset to transparent first; each branch then sets the background its state needs.
        tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
        // Installed is checked before any download flag, so an app already on the device shows the
        // open label even if its task says finished or downloading.
        if (AppUtils.isAppInstalled(task.getApp_pack_name())) {
            tvDownload.setText("打开");
            tvDownload.setBackground(context.getResources().getDrawable(R.drawable.bg_item_round_gradient_shape));
            progressBar.setBackground(context.getResources().getDrawable(R.color.transparent));
            holder.setTextColor(R.id.down_apk_tv_name,context.getResources().getColor(R.color.color_FF333333));
            tvDownload.setTextColor(context.getResources().getColor(R.color.white));
        } else if (task.isDownload_finish()) {
            if (FileUtils.isFileExists(task.getInstall_path())) {
                tvDownload.setText("安装");
                // Max 1 with progress 1 fills the bar completely, whatever the byte counts were.
                progressBar.setMax(1);
                progressBar.setProgress(1);
                progressBar.setBackground(context.getResources().getDrawable(R.drawable.bg_item_task_download_progress));
                tvDownload.setBackground(context.getResources().getDrawable(R.drawable.bg_round_gradient_green));
                holder.setTextColor(R.id.down_apk_tv_name,context.getResources().getColor(R.color.color_FF333333));
                tvDownload.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvDownload.setText("已删除");
                tvDownload.setBackground(context.getResources().getDrawable(R.drawable.bg_item_round_6e_shape));
                holder.setTextColor(R.id.down_apk_tv_name,context.getResources().getColor(R.color.color_FFCCCCCC));
                tvDownload.setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
            }
        } else if (task.isDownload()) {
            tvDownload.setClickable(true);
            // Computes progress over max as floats, times 100, truncated. For example, 30 of 120
            // gives 25, so the label reads 下载中25%. With max 0, the division yields NaN or
            // infinity, and the int cast turns these into 0 or Integer.MAX_VALUE.
            tvDownload.setText(String.format("下载中%s%s", String.valueOf((int) ((float) task.getDownload_progress() / task.getDownload_progress_max() * 100)), "%"));
            tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
            progressBar.setMax(task.getDownload_progress_max());
            progressBar.setProgress(task.getDownload_progress());
            progressBar.setBackground(context.getResources().getDrawable(R.drawable.bg_item_task_download_progress));
            holder.setTextColor(R.id.down_apk_tv_name,context.getResources().getColor(R.color.color_FF333333));
            tvDownload.setTextColor(context.getResources().getColor(R.color.white));
            // On the first bind of a downloading task only, isFirst is cleared so that later
            // rebinds skip this step. The download is then paused by id and started again with
            // this row's bar and label.
            if (task.getIsFirst()) {
                task.setIsFirst(false);
                DownloadHelper.pauseDownload(task.getDownload_id());
                DownloadHelper.startDownload(context, task.getApp_down_url(), task.getApp_pack_name(), progressBar, tvDownload, task, true, null);
            }
        } else {
            tvDownload.setClickable(true);
            tvDownload.setText("已暂停");
            tvDownload.setBackground(context.getResources().getDrawable(R.color.transparent));
            progressBar.setMax(task.getDownload_progress_max());
            progressBar.setProgress(task.getDownload_progress());
            progressBar.setBackground(context.getResources().getDrawable(R.drawable.bg_item_task_download_progress));
            holder.setTextColor(R.id.down_apk_tv_name,context.getResources().getColor(R.color.color_FF333333));
            tvDownload.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Picks its action by exact match on the label's current text, so it depends on the
        // strings set above.
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDownload.getText().toString().equals("打开")) {
                    if (AppUtils.isAppInstalled(task.getApp_pack_name())) {
                        AppUtils.launchApp(task.getApp_pack_name());
                    } else {
                        AppUtils.installApp(task.getInstall_path());
                    }
                } else if (tvDownload.getText().toString().equals("安装")) {
                    AppUtils.installApp(task.getInstall_path());
                } else if (tvDownload.getText().toString().equals("已暂停")) {
                    // Resumes a paused download for this row and marks the task as downloading, so
                    // the rebind shows the downloading state.
                    DownloadHelper.startDownload(context, task.getApp_down_url(), task.getApp_pack_name(), progressBar, tvDownload, task, true, null);
                    task.setDownload(true);
                    tvDownload.setClickable(true);
                } else if (tvDownload.getText().toString().equals("已删除")) {
                    // the downloaded file is gone, nothing to do
                } else if (tvDownload.getText().toString().equals("下载中")) {
                    DownloadHelper.startDownload(context, task.getApp_down_url(), task.getApp_pack_name(), progressBar, tvDownload, task, true, null);
                } else {
                    // Reached by every other label, including the downloading text with its
                    // percentage appended. It pauses the download by id and clears the downloading
                    // flag.
                    DownloadHelper.pauseDownload(task.getDownload_id());
                    task.setDownload(false);
                    tvDownload.setClickable(true);

                }
                // Rebinds all rows so that each label reflects the changed task state.
                notifyDataSetChanged();
            }
        });
        // Performs the same actions as the label's handler, without the bare 下载中 case and the
        // setClickable calls, so tapping the bar behaves like tapping the label.
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDownload.getText().toString().equals("打开")) {
                    if (AppUtils.isAppInstalled(task.getApp_pack_name())) {
                        AppUtils.launchApp(task.getApp_pack_name());
                    } else {
                        AppUtils.installApp(task.getInstall_path());
                    }
                } else if (tvDownload.getText().toString().equals("安装")) {
                    AppUtils.installApp(task.getInstall_path());
                } else if (tvDownload.getText().toString().equals("已暂停")) {
                    DownloadHelper.startDownload(context, task.getApp_down_url(), task.getApp_pack_name(), progressBar, tvDownload, task, true, null);
                    task.setDownload(true);
                } else if (tvDownload.getText().toString().equals("已删除")) {
                    // the downloaded file is gone, nothing to do
                } else {
                    DownloadHelper.pauseDownload(task.getDownload_id());
                    task.setDownload(false);
                }
                notifyDataSetChanged();
            }
        });
    }

}
