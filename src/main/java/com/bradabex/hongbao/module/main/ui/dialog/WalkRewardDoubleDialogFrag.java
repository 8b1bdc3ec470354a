/*
 * Shows a reward dialog with the earned gold, a native ad, an optional double-reward button, and a
 * countdown before the close icon appears. Arguments arrive through ARouter injection in initView,
 * and the presenter through the Dagger component in setupFragmentComponent. initData then asks the
 * presenter for an ad sized to the dialog width. showUnionAd places that ad, and showAdClick
 * records an ad's reward and sets rewardPending. onResume later turns that flag into a follow-up
 * reward dialog and dismisses this one.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.common.ui.dialog.CommonTimerDialogFrag;
import com.bradabex.hongbao.module.feed.ui.widget.FeedAdView;
import com.bradabex.hongbao.module.main.presenter.WalkRewardDoublePresenter;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.di.component.WalkRewardDoubleDialogComponent;
import com.bradabex.hongbao.di.provider.WalkRewardDoubleModule;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/walk_reward_double_dialog")
public class WalkRewardDoubleDialogFrag extends CommonTimerDialogFrag<WalkRewardDoublePresenter> implements UnionAdPopupContract.View2 {

    @BindView(R.id.main_cl_walk_reward_content)
    ConstraintLayout mClRoot;
    @BindView(R.id.main_tv_walk_reward_gold)
    TextView mTvGold;
    @BindView(R.id.main_iv_walk_reward_double_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_walk_reward_double_close)
    TextView mTvClose;
    @BindView(R.id.main_tv_walk_reward_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_walk_reward_double)
    TextView mTvDouble;
    @BindView(R.id.main_tv_walk_reward_double_label)
    TextView mTvDoubleLabel;
    @BindView(R.id.main_fl_walk_reward_ad_container)
    FrameLayout mFlAdContainer;

    /**
     * Filled from the arguments Bundle; absent keys leave the String fields null and the int
     * fields zero.
     */
    @Autowired(name = "main_title")
    String title;
    @Autowired(name = "mGold")
    int gold;
    @Autowired(name = "mVideoType")
    String videoType;
    @Autowired(name = "main_key_reward_video")
    String rewardVideoKey;
    @Autowired(name = "main_key_extra_video")
    String extraVideoKey;
    /**
     * Shown as the label text, for example 2 gives "x2".
     */
    @Autowired(name = "main_key_multiple")
    int multiple;
    @Autowired(name = "main_task_id")
    String taskId;
    /**
     * Used together with idiomShowAd in iSeeClick; a zero in either one turns off the ad-on-close
     * branch.
     */
    @Autowired(name = "idiom_total_count")
    int idiomTotalCount;
    @Autowired(name = "idiom_show_ad")
    int idiomShowAd;

    /**
     * Set by showAdClick and consumed once in onResume, which clears it and dismisses the dialog.
     */
    private boolean rewardPending;
    /**
     * The ad last shown by showUnionAd. It is resumed in onResume, and destroyed then nulled in
     * onDestroy.
     */
    private UnionAd unionAd;

    @Override
    public void showAdClick(UnionAd unionAd) {
        // Only a synchronous ad (getIsAsyn() == 0) replaces gold with its reward. Otherwise the
        // earlier gold stays, so gold 50 with an asynchronous ad stays 50.
        if (unionAd != null && unionAd.getIsAsyn() == 0){
            gold = unionAd.getReward();
        }
        // The same event name is posted with false in onDoubleClick, so the boolean payload
        // separates the two paths.
        EventBus.post("task_play_ad", true);
        // Acted on at the next onResume rather than here.
        rewardPending = true;
    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        // Integer division floors to whole seconds: 4999 ms shows "4s".
        mTvClose.setText(String.format("%ds", millisUntilFinished / 1000));
    }

    @Override
    protected void onCountdownFinish() {
        // Swaps the countdown text for the close icon, whose click runs iSeeClick.
        mTvClose.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        WalkRewardDoubleDialogComponent.builder()
                .appComponent(appComponent)
                .walkRewardDoubleModule(new WalkRewardDoubleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the arguments before the layout is inflated.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_dialog_walk_reward_double, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Width is 300/375 of ScreenUtils.getScreenWidth(), so a value of 1080 gives 864. The same width goes to the ad
        // request and to the content root so the ad fits the dialog.
        float adWidth = ScreenUtils.getScreenWidth() * 300 / 375.0F;
        // presenter is set by the Dagger inject in setupFragmentComponent, which must have run
        // before this point.
        presenter.loadRewardAd(videoType, adWidth);
        mClRoot.getLayoutParams().width = (int) adWidth;
        mTvTitle.setText(title);
        // With no rewardVideoKey, the double button and its label are hidden, so onDoubleClick
        // cannot be reached from the UI.
        mTvDouble.setVisibility(TextUtils.isEmpty(rewardVideoKey) ? View.GONE : View.VISIBLE);
        mTvDoubleLabel.setVisibility(TextUtils.isEmpty(rewardVideoKey) ? View.GONE : View.VISIBLE);
        // A positive gold shows the amount at 25sp followed by a white suffix; zero or less falls
        // back to a fixed text.
        if (gold > 0) {
            CharSequence span = new SpanUtils()
                    .append(String.valueOf(gold)).setFontSize(SizeUtils.sp2px(25F))
                    .append(" 金币").setForegroundColor(getResources().getColor(R.color.white))
                    .create();
            mTvGold.setText(span);
        } else {
            mTvGold.setText("10000金币=1元");
        }
        // With multiple 3 this gives "x3"; an absent key gives "x0".
        mTvDoubleLabel.setText(String.format("x%d", multiple));
        startTimer();
    }

    @OnClick(R.id.main_tv_walk_reward_double)
    public void onDoubleClick() {
        // Marks this ad play as coming from the double button, before the presenter loads the ad
        // keyed by rewardVideoKey and extraVideoKey.
        EventBus.post("task_play_ad", false);
        presenter.loadDoubleRewardAd(rewardVideoKey, extraVideoKey);
    }

    @OnClick(R.id.main_iv_walk_reward_double_close)
    public void iSeeClick() {
        // Every idiomShowAd-th idiom plays an ad instead of closing the dialog
        if (idiomTotalCount != 0 &&
                idiomShowAd != 0 &&
                idiomTotalCount % idiomShowAd == 0) {
            // The idiomShowAd != 0 check keeps the modulo from dividing by zero. Example:
            // idiomTotalCount 9 with idiomShowAd 3 gives 9 % 3 == 0, so an ad loads with the fixed
            // key and the dialog stays open. A count of 10 falls through to dismiss.
            if (presenter != null) {
                presenter.loadDoubleRewardAd("GuessIdiomNine", extraVideoKey);
            }
            return;
        }
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per recorded ad reward. The flag is cleared below and the dialog dismissed
        // whether or not gold was positive.
        if (this.rewardPending) {
            if (this.gold > 0) {
                if (!TextUtils.isEmpty(this.taskId)) {
                    // taskId is cleared after posting, so this dialog sends the finish event at
                    // most once.
                    EventBus.post("update_task_double_finish", this.taskId);
                    this.taskId = "";
                }
                if (getActivity() != null) {
                    // Opens a new reward dialog with the current gold and null video keys, so its
                    // double button is hidden, and with multiple 0, so its label reads "x0".
                    ManagerHolder.getInstance().getDialogManager()
                            .toWalkRewardDouble("恭喜获得奖励", this.gold, "BlackPopup", null, null, 0)
                            .show(getActivity().getSupportFragmentManager(), WalkFragment.class.getSimpleName());
                }
                // Reset so that a later onResume cannot show the same gold twice.
                this.gold = 0;
            }
            this.rewardPending = false;
            dismiss();
        }
        // Runs on every resume, including right after a pending reward was handled.
        if (this.unionAd != null) {
            this.unionAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unionAd != null) {
            unionAd.destroy();
            // Nulled after destroy, so onResume never calls resume on a destroyed ad.
            unionAd = null;
        }
    }


    @Override
    public void showUnionAd(UnionAd unionAd) {
        // Stored before the view is built, so onResume and onDestroy can reach the ad.
        this.unionAd = unionAd;
        View adView = unionAd.getNativeView(getActivity());
        // Both recognised ad view types get a translucent background and a white title and fill
        // the container width; any other view keeps its own width.
        if (adView instanceof MyNativeAdView) {
            ((MyNativeAdView) adView).setBackgroundColor(getResources().getColor(R.color.translucent));
            ((MyNativeAdView) adView).setTitleColor(R.color.white);
            addAdView(adView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (adView instanceof FeedAdView) {
            ((FeedAdView) adView).setBackgroundColor(getResources().getColor(R.color.translucent));
            ((FeedAdView) adView).setTitleColor(R.color.white);
            addAdView(adView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            addAdView(adView, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addAdView(View view, int width) {
        // Does nothing if the view is null or the container is null, which is the case after
        // unbind clears it.
        if (view == null || mFlAdContainer == null) {
            return;
        }
        // Only one ad shows at a time, because earlier views are removed first.
        mFlAdContainer.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mFlAdContainer.addView(view, params);
    }
}
