/*
 * Shows a dialog with a title, a gold reward line, a countdown close button and a native ad in a
 * container. initView has ARouter fill title, gold and videoType before the layout is inflated,
 * and initData uses them to size the dialog, request the reward ad and set the texts before
 * starting the countdown. showUnionAd, part of UnionAdCloseContract.View2, receives an ad view,
 * styles it by type and keeps the UnionAd so onResume and onDestroy can forward those lifecycle
 * steps to it. Tapping close dismisses the dialog and asks the presenter to show the full-screen
 * video ad.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdCloseContract;
import com.bradabex.hongbao.di.component.DaggerWalkRewardDialogComponent;
import com.bradabex.hongbao.di.provider.WalkRewardModule;
import com.bradabex.hongbao.module.common.ui.dialog.CommonTimerDialogFrag;
import com.bradabex.hongbao.module.feed.ui.widget.FeedAdView;
import com.bradabex.hongbao.module.main.presenter.WalkRewardPresenter;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>Description:  步数奖励弹框 </p>
 */
@Route(path = "/main/walk_reward_dialog")
public class WalkRewardDialogFrag extends CommonTimerDialogFrag<WalkRewardPresenter> implements UnionAdCloseContract.View2 {

    /**
     * Filled from the "main_title" argument and shown as-is in mTvTitle.
     */
    @Autowired(name = "main_title")
    String title;
    /**
     * Reward amount; 0 when the argument is absent, which selects the fixed fallback text in
     * initData.
     */
    @Autowired(name = "mGold")
    int gold;
    /**
     * Passed unchanged to presenter.loadRewardAd as the ad type.
     */
    @Autowired(name = "mVideoType")
    String videoType;
    @BindView(R.id.main_ll_walk_reward_content)
    ConstraintLayout mClRoot;
    @BindView(R.id.main_tv_walk_reward_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_walk_reward_gold)
    TextView mTvGold;
    @BindView(R.id.main_tv_walk_reward_close)
    TextView mTvClose;
    @BindView(R.id.main_ad_view_walk_container)
    TTNativeAdView mAdViewContainer;
    /**
     * Set by showUnionAd; stays null until an ad arrives, which onResume and onDestroy check for.
     */
    private UnionAd unionAd;

    /**
     * Dismisses first, then asks the presenter for the full-screen video; the view binding's
     * debounced listener keeps a double tap from doing this twice.
     */
    @OnClick(R.id.main_tv_walk_reward_close)
    public void CloseClick() {
        this.dismiss();
        presenter.showFullVideoAd();
    }

    /**
     * Builds the Dagger component from the app-wide AppComponent plus a WalkRewardModule holding
     * this dialog, then injects into this instance.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWalkRewardDialogComponent
                .builder()
                .appComponent(appComponent)
                .walkRewardModule(new WalkRewardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // ARouter's inject fills title, gold and videoType from the arguments Bundle; initData
        // reads them, so this has to happen first.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_dialog_walk_reward, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes 300/375 of ScreenUtils.getScreenWidth(), so 1080 gives 864.0. The same width goes with the ad request
        // and, truncated to int, onto the root layout.
        float width = ScreenUtils.getScreenWidth() * 300 / 375.0F;
        // The float width goes to the ad request unrounded, while the root layout gets the
        // truncated int.
        presenter.loadRewardAd(this.videoType, width);
        mClRoot.getLayoutParams().width = (int) width;
        mTvTitle.setText(title);
        // For gold 50 the text reads "获得 50 金币" with only "50" at 25sp, since setFontSize applies
        // to the span appended just before it; zero or negative gold shows the fixed rate line
        // instead.
        if (gold > 0) {
            mTvGold.setText(new SpanUtils()
                    .append("获得 ").append(String.valueOf(gold))
                    .setFontSize(SizeUtils.sp2px(25.0F)).append(" 金币")
                    .create());
        } else {
            mTvGold.setText("10000金币=1元");
        }
        // 需要登录才加载
        if (UserManager.isLoggedIn()) {
            // 加载全屏视频广告
            presenter.loadFullVideoAd();
        }
        // Starts the countdown from the base class; onCountdownTick and onCountdownFinish then
        // update mTvClose.
        startTimer();
    }

    @Override
    public void showUnionAd(UnionAd unionAd) {
        this.unionAd = unionAd;
        View adView = unionAd.getNativeView(getActivity());
        // MyNativeAdView keeps the dark background set here because addAdViewToContainer skips
        // recoloring that type; FeedAdView and all other views end up translucent.
        if (adView instanceof MyNativeAdView) {
            MyNativeAdView nativeAdView = (MyNativeAdView) adView;
            nativeAdView.setBackgroundColor(getResources().getColor(R.color.color_FF333333));
            nativeAdView.setTitleColor(R.color.color_FFB12D23);
            addAdViewToContainer(adView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (adView instanceof FeedAdView) {
            final FeedAdView feedAdView = (FeedAdView) adView;
            feedAdView.setBackgroundColor(getResources().getColor(R.color.translucent));
            feedAdView.setTitleColor(R.color.color_FFB12D23);
            addAdViewToContainer(adView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Ad views of any other type are sized to their content width instead of filling the
            // container.
            addAdViewToContainer(adView, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCountdownTick(long millisUntilFinish) {
        // Integer division truncates, so 4999 ms left shows "4s" and the last partial second shows
        // "0s".
        mTvClose.setText(String.format("%ds", millisUntilFinish / 1000));
    }

    @Override
    protected void onCountdownFinish() {
        // Re-enables the close button once the countdown ends and replaces the seconds with the
        // label text.
        mTvClose.setEnabled(true);
        mTvClose.setText("继续赚钱");
    }

    /**
     * A null adView is ignored, leaving the container empty.
     */
    private void addAdViewToContainer(View adView, int width) {
        if (adView != null) {
            if (!(adView instanceof MyNativeAdView)) {
                adView.setBackgroundColor(getResources().getColor(R.color.translucent));
            }
            // Uses the given width and a wrapped height, centered in the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mAdViewContainer.addView(adView, params);
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the held ad is released.
        super.onDestroy();
        if (unionAd != null) {
            unionAd.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the ad only once showUnionAd has stored one.
        if (unionAd != null) {
            unionAd.resume();
        }
    }
}
