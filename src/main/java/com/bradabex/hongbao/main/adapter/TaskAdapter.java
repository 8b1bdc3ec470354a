/*
 * Binds a task row. The icon and reward text follow the reward type, and the button's label,
 * background, enabled and selected state follow the task's progress code. A button at progress 2
 * pulses with a scale animation, which is reapplied on reattach through a listener kept in the
 * button's tag and replaced on every bind.
 */
package com.bradabex.hongbao.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

/**
 * 通常任务列表
 */
public class TaskAdapter extends BaseListAdapter<Task> {

    public TaskAdapter(@Nullable List<Task> data) {
        super(R.layout.main_recycler_item_task_common, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(AdapterViewHolder holder, Task item) {
        Context context = holder.itemView.getContext();

        // reward_type 1 is gold, shown as the raw number. Any other type is shown in yuan: the
        // reward is divided by 10000 in float with one decimal, e.g. 15000 gives "1.5元".
        boolean isGold = item.getReward_type() == 1;
        int logoRes = isGold ? R.mipmap.main_ic_task_item_gold : R.mipmap.main_ic_task_item_packets;
        String reward = isGold ? String.valueOf(item.getReward()) : String.format("%.1f元", item.getReward() / 10000.0f);

        // Progress codes: 3 shows "已完成", 2 shows "领取奖励", 4 shows "去翻倍", and any other value uses
        // the server's button_name.
        boolean joinDoubleTxt = item.getProgress() == 4;
        boolean isComplete = item.getProgress() == 3;
        boolean isReward = item.getProgress() == 2;
        String buttonTxt = isComplete ? "已完成" : isReward ? "领取奖励" : joinDoubleTxt ? "去翻倍" : item.getButton_name();

        TextView button = holder.getView(R.id.main_tv_task_item_button_normal);
        button.setBackground(null);
        // For progress 4, enabled and selected are reset to their defaults, so a recycled view does
        // not keep the state it had in its previous row.
        if(joinDoubleTxt) {
            button.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ffffca1c));
            button.setEnabled(true);
            button.setSelected(false);
        } else  {
            button.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_item_task));
            // Outside progress 4, a complete task (3) disables the button, progress 2 selects it,
            // and every other code leaves it enabled and unselected.
            button.setEnabled(!isComplete);
            button.setSelected(isReward);
        }

        // The click listener is added for every progress code, but a disabled button at progress 3
        // does not deliver clicks.
        holder.setText(R.id.main_tv_task_item_title_normal, item.getTitle())
                .setText(R.id.main_tv_task_item_desc_normal, item.getRemark())
                .setImageResource(R.id.main_iv_task_item_icon_normal, logoRes)
                .setText(R.id.main_tv_task_item_reward_normal, reward)
                .setText(R.id.main_tv_task_item_button_normal, buttonTxt)
                .addOnClickListener(R.id.main_tv_task_item_button_normal);
        updateButtonAnimation(button, item.getProgress());
    }


    private void updateButtonAnimation(TextView button, int progress) {
        if (progress == 2) {
            // Grows to 110% around the button's center and back, 750 ms each way, repeating
            // forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(750);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            button.setAnimation(scaleAnimation);
            button.startAnimation(button.getAnimation());
        } else {
            button.clearAnimation();
        }
        // Removing the listener stored by the previous bind leaves one attach listener on the
        // button after each bind.
        View.OnAttachStateChangeListener taskListener = (View.OnAttachStateChangeListener) button.getTag();
        if (taskListener != null) {
            button.removeOnAttachStateChangeListener(taskListener);
        }
        View.OnAttachStateChangeListener listen = new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View view) {
                // progress is captured from this bind. A fresh animation is built on reattach so
                // the pulse starts again after the row scrolls back in.
                if (progress == 2) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(750);
                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                    scaleAnimation.setRepeatCount(Animation.INFINITE);
                    button.setAnimation(scaleAnimation);
                    button.startAnimation(button.getAnimation());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        button.addOnAttachStateChangeListener(listen);
        button.setTag(listen);
    }

}
