/*
 * Binds a row of sign-in days. Each day shows a label and a gold reward, and days 4 and 7 also
 * show a large prize icon. A video day swaps the label for a doubling prompt with a clickable
 * animation. getDayColor and the label use the same order of checks: video first, then signed,
 * then the plain day number.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.main.model.bean.SignDay;

import java.util.List;

public class SignedDaysAdapter extends BaseListAdapter<SignDay> {

    public SignedDaysAdapter(@Nullable List<SignDay> data) {
        super(R.layout.main_recycler_item_signed_days, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, SignDay item) {
        Context context = helper.itemView.getContext();
        // Only days 4 and 7 count as large prizes, whatever their gold amount.
        boolean isLargePrize = item.getDay() == 4 || item.getDay() == 7;
        boolean isVideo = item.isVideo();
        // Example: unsigned day 3 reads "3天" in the normal colour, and once signed it reads "已签"
        // in the signed colour. A video day reads "可翻倍" even when signed. The cast lets the
        // ternary resolve to CharSequence.
        helper
                .setText(R.id.main_tv_sign_days_text, isVideo ? "可翻倍" : (item.isSign() ? "已签" : (CharSequence) String.format("%d天", item.getDay())))
                .setTextColor(R.id.main_tv_sign_days_text, getDayColor(context, item))
                .setText(R.id.main_tv_sign_days_reward, String.valueOf(item.getGold()))
                .setGone(R.id.main_iv_sign_days_large_top, !item.isSign() && isLargePrize)
                .setGone(R.id.main_iv_sign_days_large_icon, isLargePrize)
                .setGone(R.id.main_tv_sign_days_reward, !isLargePrize && !isVideo)
                .setGone(R.id.main_lav_sign_days_video, isVideo)
                .addOnClickListener(R.id.main_lav_sign_days_video);
        TextView tvSignOne = helper.getView(R.id.main_tv_sign_days_reward);
        if (item.isSign()) {
            tvSignOne.setBackgroundResource(R.mipmap.main_bg_task_sign_disable);
        } else {
            tvSignOne.setBackgroundResource(R.mipmap.main_bg_task_sign_normal);
        }

        if (isLargePrize) {
            ImageView ivLargePrizes = helper.getView(R.id.main_iv_sign_days_large_icon);
            // The large prize icon switches between the normal and the signed image. Other days
            // leave it untouched.
            ivLargePrizes.setImageResource(!item.isSign() ? R.mipmap.main_ic_task_sign_reward_normal : R.mipmap.main_ic_task_sign_reward_signed);
        }
    }

    /**
     * Video takes precedence over signed, so a signed video day still gets the video colour.
     */
    private int getDayColor(Context context, SignDay item) {
        int video_color = context.getResources().getColor(R.color.color_fc5448);
        int normal_color = context.getResources().getColor(R.color.color_FF68351D);
        int signed_color = context.getResources().getColor(R.color.color_FF999999);
        if (item.isVideo()) {
            return video_color;
        } else {
            if (item.isSign()) {
                return signed_color;
            } else {
                return normal_color;
            }
        }
    }
}
