/*
 * Binds the task page header. It shows wallet figures or login prompts depending on login state, a
 * treasure-chest Lottie whose state follows the gold box, a background from the gold box, and the
 * sign-in reward preview. The chest is at daily max, finished, or counting down to cool_time. A
 * single CountDownTextTimer field is replaced on each bind that counts down, and when it finishes
 * the chest becomes claimable. When the sign data carries a sign result, the fragment's sign
 * dialog is shown and the flag is cleared. Attach-state listeners kept in view tags restart
 * animations when recycled views come back on screen.
 */
package com.bradabex.hongbao.main.adapter;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.TaskHeader;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.model.bean.SignDay;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;
import com.bradabex.hongbao.util.CountDownTextTimer;

import com.blankj.utilcode.util.BarUtils;

import java.text.DecimalFormat;

public class TaskHeaderAdapter extends ItemDelegate<TaskHeader> {

    /**
     * Static, so it is shared by every instance. playChestAnimations clears it on its first run,
     * and setAnimationPending sets it again.
     */
    public static boolean animationPending = true;

    /**
     * There is at most one timer per adapter; cancelBoxCountdown stops and drops it before a new
     * one starts.
     */
    private CountDownTextTimer countDownTimer;
    private TaskFragment taskFragment;

    public TaskHeaderAdapter(TaskFragment taskFragment){
        this.taskFragment = taskFragment;
    }

    /**
     * cool_time is compared with System.currentTimeMillis, so it is an epoch time in ms; a value
     * one minute ahead gives a 60000 ms countdown. When the countdown ends, cool_time is zeroed,
     * the label shows claimable and the chest starts playing.
     */
    private void startBoxCountdown(AdapterViewHolder helper, TaskHeader TaskHeader) {
        cancelBoxCountdown();
        TextView textView = (TextView) helper.getView(R.id.main_tv_task_header_box_text);
        long cool_time = TaskHeader.mGoldBox.getCool_time();
        long mills = cool_time - System.currentTimeMillis();
        countDownTimer = new CountDownTextTimer(textView, mills, () -> {
            TaskHeader.mGoldBox.setCool_time(0L);
            textView.setText("可领取");
            updateTreasureChest(helper, true);
        });
        countDownTimer.start();
    }

    private void cancelBoxCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void setAnimationPending(boolean pending) {
        animationPending = pending;
    }

    @Override
    public void convert(AdapterViewHolder helper, TaskHeader TaskHeader) {
        helper.itemView.getContext();
        // Two fixed decimals, so money 3.5 shows as 3.50; with no user, both figures show 0.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        boolean isBoxMax = TaskHeader.isBoxMax();
        boolean isBoxFinish = TaskHeader.isBoxFinish();
        boolean isLogin = UserManager.isLoggedIn();
        User user = UserManager.getUser();

        // The box label checks daily max first, then finished, and otherwise shows 00:00 until the
        // countdown writes over it. In audit mode the label and the chest are hidden.
        helper.setText(R.id.main_tv_task_header_box_text, isBoxMax ? "明日再来" : isBoxFinish ? "可领取" : "00:00")
                .setVisible(R.id.main_tv_task_header_box_text, !UserManager.isAudit())
                .setVisible(R.id.main_lav_task_treasure_chest_reward, !UserManager.isAudit())
                .setText(R.id.main_tv_task_cash, user != null ? decimalFormat.format(user.getMoney()) : "0")
                .setText(R.id.main_tv_task_gold, user != null ? String.valueOf(user.getToday_gold()) : "0")
                .setGone(R.id.main_group_task_wallet, isLogin)
                .setGone(R.id.main_tv_task_login_tips, !isLogin)
                .setGone(R.id.main_tv_task_login, !isLogin)
                // 我的资产
                .addOnClickListener(R.id.main_tv_task_balance)
                // 金钱
                .addOnClickListener(R.id.main_tv_task_cash)
                // 金币
                .addOnClickListener(R.id.main_tv_task_gold)
                // 今日获得
                .addOnClickListener(R.id.main_tv_task_today_gold)
                // 签到
                .addOnClickListener(R.id.main_iv_task_sign_in)
                // 宠物
                .addOnClickListener(R.id.main_lav_task_pet)
                .addOnClickListener(R.id.main_lav_task_pet2)
                // 引导提现
                .addOnClickListener(R.id.main_lav_task_guide)
                // 背景
                .addOnClickListener(R.id.main_iv_task_top_bg)
                // 宝箱领奖
                .addOnClickListener(R.id.main_lav_task_treasure_chest_reward);

        // 设置背景
        ImageView bgImageView = (ImageView) helper.getView(R.id.main_iv_task_top_bg);
        // Without a gold box, the background image is left as it is.
        if (TaskHeader.mGoldBox != null){
            ImageLoader.loadImage(bgImageView, TaskHeader.mGoldBox.getSteal_coin_bg(),
                    R.mipmap.main_ic_item_task_top_bg);
        }

        ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) bgImageView.getLayoutParams();
        // The height is the status bar plus 150 dp, both in pixels.
        bgParams.height = BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(150F);

        // 处理宝箱
        LottieAnimationView chest = (LottieAnimationView) helper.getView(R.id.main_lav_task_treasure_chest_reward);
        // The chest is disabled at daily max and plays only when finished. The countdown runs only
        // when neither holds; otherwise any running timer is stopped.
        chest.setEnabled(!isBoxMax);
        updateTreasureChest(helper, isBoxFinish);
        if (isBoxMax || isBoxFinish) {
            cancelBoxCountdown();
        } else {
            startBoxCountdown(helper, TaskHeader);
        }

        //处理弹窗签到
        if (!CollectionUtils.isEmpty(TaskHeader.mSign.getDay_list())){
            // With showVideo, the preview shows today's gold with the get icon; otherwise
            // tomorrow's gold with the tomorrow icon. Skipped when the day list is empty.
            boolean showVideo = TaskHeader.mSign.showVideo();
            SignDay today = TaskHeader.mSign.getTodayInfo();
            SignDay tomorrow = TaskHeader.mSign.getTomorrowInfo();

            helper.setText(R.id.main_tv_task_sign_in_reward, showVideo ? String.valueOf(today.getGold()) : String.valueOf(tomorrow.getGold()))
                    .setImageResource(R.id.main_iv_task_sign_in_reward_get, showVideo ? R.mipmap.main_ic_task_sign_in_reward_get : R.mipmap.main_ic_task_sign_in_tomorrow_reward);
        }
        // The flag is cleared after the dialog is shown, so later rebinds do not open it again.
        if (TaskHeader.mSign.isSign_result()){
            taskFragment.showSign(TaskHeader.mSign);
            TaskHeader.mSign.setSign_result(false);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_banner_top;
    }

    /**
     * When showBox is true the chest plays; otherwise it is reset to frame 0 and paused. The
     * previous tag listener is swapped for one that replays on attach, if showBox is true and the
     * chest is not already animating.
     */
    private void updateTreasureChest(AdapterViewHolder helper, final boolean showBox) {
        final LottieAnimationView chest = (LottieAnimationView) helper.getView(R.id.main_lav_task_treasure_chest_reward);
        if (showBox) {
            // 默认播放宝箱
            chest.playAnimation();
        } else {
            chest.setProgress(0F);
            chest.pauseAnimation();
        }

        // view onAttach 时播放动画
        if (chest.getTag() != null) {
            // Keeps a single listener per view; the chest's tag slot is shared with
            // bindChestAnimation.
            chest.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) chest.getTag());
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!chest.isAnimating() && showBox) {
                    chest.playAnimation();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        chest.addOnAttachStateChangeListener(listener);
        chest.setTag(listener);
    }

    /**
     * Returns at once if either view is null. While animationPending is set, it hides and resets
     * the reward, then shows and plays the chest. When the chest's animation ends with the reward
     * not visible, the chest is hidden and reset and the reward plays. Once the flag is cleared,
     * every reattach replays the reward.
     */
    private void playChestAnimations(final LottieAnimationView chest, final LottieAnimationView chestReward) {
        if (chest == null || chestReward == null) {
            return;
        }

        if (animationPending) {
            animationPending = false;
            chestReward.setVisibility(View.INVISIBLE);
            chestReward.pauseAnimation();
            chestReward.setProgress(0F);
            chest.setVisibility(View.VISIBLE);
            chest.playAnimation();
        }

        // 当前动画播放结束时显示 chestReward
        chest.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the reward is visible, later ends of the chest animation change nothing.
                if (chestReward.getVisibility() != View.VISIBLE) {
                    chest.setVisibility(View.INVISIBLE);
                    chest.setProgress(0F);
                    chestReward.setVisibility(View.VISIBLE);
                    chestReward.playAnimation();
                }
            }
        });
        if (chestReward.getTag() != null) {
            chestReward.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) chestReward.getTag());
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Before the first run clears the flag, the reward stays hidden and reattach does
                // not play it.
                if (!animationPending) {
                    chestReward.playAnimation();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        chestReward.addOnAttachStateChangeListener(listener);
        chestReward.setTag(listener);
    }

    /**
     * Plays the chest on every attach, with no condition. It shares the chest's tag slot with
     * updateTreasureChest, so whichever ran last owns the single listener.
     */
    private void bindChestAnimation(final LottieAnimationView chest) {
        if (chest == null) {
            return;
        }
        if (chest.getTag() != null) {
            chest.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) chest.getTag());
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                chest.playAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        chest.addOnAttachStateChangeListener(listener);
        chest.setTag(listener);
    }
}
