/*
 * Binds creation events into list rows that show a title, the days until expiry, a remark, a
 * reward total with the amount highlighted, and a participant count. Clicks on the join button go
 * to the adapter's child-click listener.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CreationEvent;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

public class CreationAdapter extends BaseListAdapter<CreationEvent> {

    public CreationAdapter() {
        super(R.layout.main_recycler_item_creation);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(AdapterViewHolder helper, CreationEvent item) {
        // end_time is in seconds and is converted to milliseconds before now is subtracted.
        // Integer division truncates, so 2.9 days left shows "2天后过期" and an event ending within a
        // day shows 0.
        int day = (int) ((item.getEnd_time() * DateUtils.SECOND_IN_MILLIS - TimeUtils.getNowMills()) / DateUtils.DAY_IN_MILLIS);
        int color = helper.itemView.getContext().getResources().getColor(R.color.color_FFFD355B);
        helper
                .setText(R.id.main_tv_creation_title, item.getTitle())
                .setText(R.id.main_tv_creation_date, String.format("%d天后过期", day))
                .setText(R.id.main_tv_creation_remark, item.getRemark())
                .setText(R.id.main_tv_creation_reward_sum, new SpanUtils().append("奖金总额").append(String.valueOf(item.getRewards())).setForegroundColor(color).setFontSize(15, true).append("金币").create())
                .setText(R.id.main_tv_creation_join_count, String.format("%s人参与", UserManager.formatCount(item.getArticle_num())))
                .addOnClickListener(R.id.main_rtv_creation_join);
    }
}
