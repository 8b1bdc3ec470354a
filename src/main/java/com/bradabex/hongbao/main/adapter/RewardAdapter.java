/*
 * Binds each reward tier of the answering task against one shared progress value, passed in as a
 * string when the adapter is built. A tier is reached when the parsed progress is at least its
 * need. Only then is the claim icon enabled, switched to its can-get image, and the text shown as
 * completed.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.main.model.bean.RewardList;

import java.util.List;

/**
 * 答题任务奖励列表适配器
 */
public class RewardAdapter extends BaseListAdapter<RewardList> {

    /**
     * Count of correct answers as text; it is parsed on every bind, so a null or non-numeric value
     * makes Integer.parseInt throw.
     */
    private String progress;

    public RewardAdapter(@Nullable List<RewardList> data, String progress) {
        super(R.layout.main_recycler_item_sp_reward, data);
        this.progress = progress;
    }

    private SpannableStringBuilder buildCompletedText(AdapterViewHolder helper, RewardList item) {
        return new SpanUtils()
                .append("任务完成 ")
                .appendImage(helper.itemView.getResources().getDrawable(R.mipmap.main_ic_guess_idiom_gold))
                .append(String.format(" +%s", item.getReward()))
                .create();
    }

    private SpannableStringBuilder buildProgressText(AdapterViewHolder helper, RewardList item) {
        return new SpanUtils()
                .append(String.format("再答对%s题 ", item.getNeed()))
                .appendImage(helper.itemView.getResources().getDrawable(R.mipmap.main_ic_guess_idiom_gold))
                .append(String.format(" +%s", item.getReward()))
                .create();
    }

    @Override
    protected void convert(AdapterViewHolder helper, RewardList item) {
        int realProgress = Integer.parseInt(progress);
        helper.setEnabledAt(R.id.main_iv_guess_idiom_get_reward, realProgress >= item.getNeed())
                .setText(R.id.main_tv_guess_idiom_task_progress, realProgress >= item.getNeed() ? buildCompletedText(helper, item) : buildProgressText(helper, item))
                .setImageResource(R.id.main_iv_guess_idiom_get_reward, realProgress >= item.getNeed() ? R.mipmap.main_ic_guess_idiom_can_get : R.mipmap.main_ic_guess_idiom_cannot_get)
                .setMax(R.id.main_pb_guess_idiom_task_progress, item.getNeed())
                .setProgress(R.id.main_pb_guess_idiom_task_progress, realProgress >= item.getNeed() ? item.getNeed() : item.getNeed() - (item.getNeed() - realProgress))
                .addOnClickListener(R.id.main_iv_guess_idiom_get_reward);
    }
}
