/*
 * Binds the gold screen header: a row of up to four banners, a background that depends on login
 * state, and the "watch video for gold" progress bar and button. Banner views are inflated fresh
 * into a LinearLayout on each bind, and banners whose jump_page is 12 show an AdLoader container
 * in place of the image. The button has three states: daily maximum reached (disabled, gray),
 * ready (enabled, red), or cooling down, where startCooldown runs a CountDownTextTimer that
 * restores the ready look when it ends. One countDownTimer field is shared across binds, and
 * cancelCountDown runs before any new timer starts or when no cooldown applies, so at most one
 * timer drives the button.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.MyGold;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.util.AdLoader;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.CountDownTextTimer;

public class GoldBannerAdapter extends ItemDelegate<MyGold> {

    /**
     * Held so a later bind can cancel the running countdown before starting another or when the
     * cooldown no longer applies.
     */
    private CountDownTextTimer countDownTimer;


    @Override
    public void convert(AdapterViewHolder holder, MyGold data) {
        Context context = holder.itemView.getContext();
        LinearLayout ll = (LinearLayout) holder.getView(R.id.mine_ll_my_gold_banner);
        // Clears the views added by the previous bind, which would otherwise pile up.
        ll.removeAllViews();
        // At most four banners are shown; with six banners count is 4, and only a full row of four
        // is centered.
        int count = Math.min(data.getBannerList().size(), 4);
        ll.setGravity(count > 3 ? Gravity.CENTER : Gravity.START);
        for (int i = 0; i < count; i++) {
            Banner banner = data.getBannerList().get(i);

            View view = View.inflate(context, R.layout.main_recycler_item_mine_position, null);
            ImageView img = view.findViewById(R.id.main_iv_mine_position_img);
            TextView name = view.findViewById(R.id.main_tv_mine_position_name);
            FrameLayout flAdLogo = view.findViewById(R.id.main_fl_mine_position_img);

            img.setVisibility(banner.getJump_page() == 12 ? View.GONE : View.VISIBLE);
            flAdLogo.setVisibility(banner.getJump_page() == 12 ? View.VISIBLE : View.GONE);
            if (banner.getJump_page() == 12) {
                AdLoader adLoader = new AdLoader();
                adLoader.showButtonAd(ActivityUtils.getTopActivity(), flAdLogo, "YOUR_AD_SLOT_ID", banner.getId());
            }
            ImageLoader.loadImage(img, banner.getImg());
            name.setText(banner.getTitle());
            name.setTextColor(context.getResources().getColor(R.color.color_FF15182E));
            view.setOnClickListener(v -> EventBus.post(6, banner));
            // Each banner takes a quarter of the screen width minus 91dp, using integer division:
            // on a 1080px screen at density 3, (1080 - 273) / 4 = 201px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(91f)) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = SizeUtils.dp2px(12f);
            layoutParams.topMargin = SizeUtils.dp2px(12.5f);
            // Only items after the first get a left margin, so 12dp gaps sit between banners and
            // not before the first one.
            if (i != 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(12f);
            }
            ll.addView(view, layoutParams);
        }
        holder.setGone(R.id.mine_cl_my_gold_banner_bg, !UserManager.isLoggedIn())
                .addOnClickListener(R.id.mine_tv_gold_video);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.main_pb_gold_watch_video_progress);
        TextView progressTv = (TextView) holder.getView(R.id.main_tv_gold_watch_video_progress);
        TextView videoTv = (TextView) holder.getView(R.id.mine_tv_gold_video);
        //看视频金币
        GoldBox goldBox = data.getGold_box();
        progressBar.setMax(goldBox.getMax_times());
        progressBar.setProgress(goldBox.getCurrent_times());
        progressTv.setText(String.format("%d/%d", goldBox.getCurrent_times(), goldBox.getMax_times()));
        boolean isMax = goldBox.getIs_max() == 1;
        // cool_time is compared with System.currentTimeMillis, so it is an absolute millisecond
        // timestamp; with cool_time = now + 30000 isCool is false and a 30 second countdown
        // starts.
        boolean isCool = goldBox.getCool_time() == 0 || goldBox.getCool_time() < System.currentTimeMillis();
        if (isMax) {
            videoTv.setEnabled(false);
            videoTv.setText("明日再来");
            videoTv.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_my_gold_watch_video_gray));
            videoTv.setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
        } else {
            // When cooling down, only the enabled state is set here; startCooldown applies the
            // gray text and background.
            videoTv.setEnabled(isCool);
            if (isCool) {
                videoTv.setText("立即观看");
                videoTv.setTextColor(context.getResources().getColor(R.color.white));
                videoTv.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_my_gold_watch_video_red));
            }
        }
        if (!isMax && !isCool) {//冷却中
            startCooldown(holder, goldBox, context);
        } else {
            cancelCountDown();
        }
    }

    /**
     * Computes the remaining time as cool_time minus now, greys the button and starts a countdown
     * that shows the prefix text until it finishes.
     */
    private void startCooldown(AdapterViewHolder holder, GoldBox goldBox, Context context) {
        // Stops any earlier timer so two countdowns never write to the same TextView.
        cancelCountDown();
        long cooTime = goldBox.getCool_time() - System.currentTimeMillis();
        TextView videoTv = (TextView) holder.getView(R.id.mine_tv_gold_video);
        videoTv.setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
        videoTv.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_my_gold_watch_video_gray));
        countDownTimer = new CountDownTextTimer(videoTv, cooTime, "冷却中 ", () -> {
            // Zeroing cool_time makes a later bind of this same GoldBox treat it as cooled, so the
            // countdown is not restarted.
            goldBox.setCool_time(0L);
            videoTv.setText("立即观看");
            videoTv.setTextColor(context.getResources().getColor(R.color.white));
            videoTv.setBackground(context.getResources().getDrawable(R.drawable.bg_mine_my_gold_watch_video_red));
        });
        countDownTimer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_gold_banner;
    }

    /**
     * Safe to call repeatedly; the null check makes a second call do nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
