/*
 * Binds daily task rows: a reward icon and amount, a description with the max reward filled in,
 * and an action button. The button's label, background, enabled and selected state follow the
 * task's progress code: 2 means the reward can be collected, 3 finished and 4 doubling available.
 * Tasks with jump page 15 are box tasks that keep their own button name. Claimable non-box buttons
 * pulse, and the pulse is re-armed whenever the button is reattached.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.Task;

import java.util.List;

public class DailyTaskAdapter extends BaseListAdapter<Task> {

    public DailyTaskAdapter(@Nullable List<Task> data) {
        super(R.layout.main_recycler_item_task_daily, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(AdapterViewHolder holder, Task item) {

        Context context = holder.itemView.getContext();
        boolean isGold = false;

        if (item.getReward_type() == 1) {
            isGold = true;
        }

        int rewardType = isGold ? R.mipmap.main_ic_task_item_gold : R.mipmap.main_ic_task_item_packets;
        // Reward type 1 is gold, shown as a plain number. Any other type is cash stored in
        // ten-thousandths, so 15000 shows as 1.5 with the yuan suffix.
        String rewardCount = isGold ? String.valueOf(item.getReward()) : String.format("%.1f元", item.getReward() / 10000f);
        boolean canDouble = item.getProgress() == 4; // 可翻倍
        boolean finish = item.getProgress() == 3;
        boolean canReceive = item.getProgress() == 2; //可领取
        boolean isBoxTask = item.getJump_page() == 15;
        String currentCount = String.format("(%d/%d)", item.getCurrent_reward(), item.getMax_reward());

        String buttonName = "已完成";

        // Box tasks show their button name plus the (current/max) counter until finished, even
        // when claimable or doublable. Other tasks prefer the collect label, then the doubling
        // label, then the same name-with-counter.
        if (isBoxTask) {
            if (!finish) {
                buttonName = String.format("%s%s", item.getButton_name(), currentCount);
            }
        } else {
            if (!finish) {
                if (canReceive) {
                    buttonName = "领取奖励";
                } else if (canDouble) {
                    buttonName = "去翻倍";
                } else {
                    buttonName = String.format("%s%s", item.getButton_name(), currentCount);
                }
            }
        }

        TextView tvButton = holder.getView(R.id.main_tv_task_item_button_daily);
        tvButton.setBackground(null);
        // The doubling state gets its own background and is always enabled and unselected.
        // Otherwise the button is disabled when finished and selected only for claimable non-box
        // tasks.
        if (canDouble) {
            tvButton.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ffffca1c));
            tvButton.setEnabled(true);
            tvButton.setSelected(false);
        } else {
            tvButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_item_task));
            tvButton.setEnabled(!finish);
            tvButton.setSelected(!isBoxTask && canReceive);
        }

        String desc = "";
        if (!TextUtils.isEmpty(item.getRemark())) {
            // Every literal {num} placeholder in the remark is replaced with max_reward; an empty
            // remark leaves the description blank.
            desc = item.getRemark().replaceAll("\\{num\\}", String.valueOf(item.getMax_reward()));
        }

        holder
                .setImageCircle(R.id.main_iv_task_item_theme_daily, item.getIcon())
                .setText(R.id.main_tv_task_item_title_daily, item.getTitle())
                .setText(R.id.main_tv_task_item_desc_daily, desc)
                .setImageResource(R.id.main_iv_task_item_icon_daily, rewardType)
                .setText(R.id.main_tv_task_item_reward_daily, rewardCount)
                .setText(R.id.main_tv_task_item_button_daily, buttonName)
                .addOnClickListener(R.id.main_tv_task_item_button_daily)
        ;

        bindButtonAnimation(tvButton, item.getProgress(), isBoxTask);
    }

    private void bindButtonAnimation(TextView textView, int progress, boolean isBoxTask) {
        if (progress == 2 && !isBoxTask) {
            // Scales between 100% and 110% around the view's center, 750 ms each way, reversing
            // forever.
            ScaleAnimation animation = new ScaleAnimation(1.00f, 1.10f, 1.00f, 1.10f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(750);
            animation.setRepeatMode(ScaleAnimation.REVERSE);
            animation.setRepeatCount(ScaleAnimation.INFINITE);
            textView.setAnimation(animation);
            textView.startAnimation(textView.getAnimation());
        } else {
            textView.clearAnimation();
        }
        // The view's tag holds the attach listener from the previous bind, so it is removed before
        // a new one is added. This keeps one listener per recycled view and requires the tag to
        // hold nothing else.
        if (textView.getTag() != null) {
            textView.removeOnAttachStateChangeListener((OnAttachStateChangeListener) textView.getTag());
        }
        OnAttachStateChangeListener onAttachStateChangeListener = new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Recreates the pulse each time the view is attached to a window, using the
                // progress and box flags captured at bind time.
                if (progress == 2 && !isBoxTask) {
                    ScaleAnimation animation = new ScaleAnimation(1.00f, 1.10f, 1.00f, 1.10f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(750);
                    animation.setRepeatMode(ScaleAnimation.REVERSE);
                    animation.setRepeatCount(ScaleAnimation.INFINITE);
                    textView.setAnimation(animation);
                    textView.startAnimation(textView.getAnimation());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        textView.addOnAttachStateChangeListener(onAttachStateChangeListener);
        textView.setTag(onAttachStateChangeListener);
    }
}
