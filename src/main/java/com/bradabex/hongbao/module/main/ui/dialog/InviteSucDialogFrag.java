/*
 * Shows the invite reward: a line with the gold amount, an optional notice and an acknowledgement
 * button, with space below for an ad. ARouter fills mGold and mShowNotice in initView, before
 * initData writes the text and hides the ad area. When showUnionAd delivers an ad, the area is
 * filled either from a TTNativeAd's own fields or by inserting the ad's ready-made view, and a
 * three-second timer re-enables the button. onDestroy cancels that timer and destroys an inserted
 * NativeExpressADView. Tapping the button may open the ad dialog before this one closes.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.di.component.DaggerInviteSucDialogComponent;
import com.bradabex.hongbao.di.provider.InviteSucDialogModule;
import com.bradabex.hongbao.module.main.presenter.InviteSucDialogPresenter;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.nativ.NativeExpressADView;

@Route(path = "/main/invite_dialog")
public class InviteSucDialogFrag extends BaseDialogFragment<InviteSucDialogPresenter> implements InterstitialAdContract.View2 {

    @BindView(R.id.main_tv_dialog_invite_success_content)
    TextView mTvContent;
    @BindView(R.id.main_tv_invite_success_i_see)
    RadiusTextView mTvISee;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_desc)
    TextView mTvAdDesc;
    @BindView(R.id.main_iv_dialog_invite_suc_ad_img)
    ImageView mIvAdImg;
    @BindView(R.id.main_iv_dialog_invite_suc_ad_source)
    ImageView mIvAdSource;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_title)
    TextView mTvAdTitle;
    @BindView(R.id.main_tv_dialog_invite_suc_ad_button)
    RadiusTextView mTvAdButton;
    @BindView(R.id.main_cl_dialog_invite_success_ad)
    ConstraintLayout mClAd;
    @BindView(R.id.main_tv_dialog_invite_suc_notice)
    TextView mTvNotice;

    @Autowired()
    int mGold;
    @Autowired()
    boolean mShowNotice;

    /**
     * A new timer is created on each showUnionAd call and kept so onDestroy can cancel a pending
     * onFinish.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only in the non-TT branch of showUnionAd, so onDestroy can release it.
     */
    private View nativeAdView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_dialog_invite_success, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInviteSucDialogComponent
                .builder()
                .appComponent(appComponent)
                .module(new InviteSucDialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ad area starts hidden and is shown only when showUnionAd has content for it.
        mClAd.setVisibility(View.GONE);
        enableISee();
        // For example, mGold 200 gives the heading line, then "200" at 35sp followed by the gold
        // unit on the next line.
        mTvContent.setText(new SpanUtils().appendLine("恭喜获得邀请奖励")
                .append(String.valueOf(mGold)).setFontSize(35, true)
                .append("金币").create());
        mTvNotice.setVisibility(mShowNotice ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUnionAd(UnionAd ad) {
        startCountdown();
        // A TTNativeAd is drawn into the layout's own ad views; any other ad provides a finished
        // view that is inserted instead.
        if (ad.getTTNativeAd() != null) {
            TTNativeAd ttNativeAd = ad.getTTNativeAd();
            mTvAdDesc.setText(ttNativeAd.getDescription());
            // The large image is the URL UserManager.getFirstImageUrl picks from the ad's image
            // list, and the small image is the ad's icon.
            ImageLoader.loadImage(mIvAdImg, UserManager.getFirstImageUrl(ttNativeAd.getImageList()));
            ImageLoader.loadImage(mIvAdSource, ttNativeAd.getIcon().getImageUrl());
            mTvAdTitle.setText(ttNativeAd.getTitle());
            // Download-type ads get the download label and all others the view-details label.
            boolean isDownload = ttNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
            mTvAdButton.setVisibility(View.VISIBLE);
            mTvAdButton.setText(isDownload ? "立即下载" : "查看详情");
            mClAd.setVisibility(View.VISIBLE);
            registerAdInteraction(ttNativeAd, mClAd, mTvAdButton);
            UserManager.bindDownloadListener(ttNativeAd, mTvAdButton);
        } else {
            nativeAdView = ad.getNativeView(getActivity());
            if (nativeAdView != null) {
                // Width 0 with start and end tied to the description view makes the inserted view
                // span that view's width, with its top aligned to it.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.topToTop = R.id.main_tv_dialog_invite_suc_ad_desc;
                params.startToStart = R.id.main_tv_dialog_invite_suc_ad_desc;
                params.endToEnd = R.id.main_tv_dialog_invite_suc_ad_desc;
                mClAd.addView(nativeAdView, params);
                // If getNativeView returns null, the ad area stays hidden.
                mClAd.setVisibility(View.VISIBLE);
            }
        }
    }

    private void startCountdown() {
        // Runs for 3000 ms with 1000 ms ticks; the ticks are ignored and only onFinish acts.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                enableISee();
            }
        };
        countDownTimer.start();
    }

    private void enableISee() {
        // mTvISee is null before binding and after unbind, when a timer may still finish; the
        // check skips those cases.
        if (mTvISee != null) {
            mTvISee.setText(R.string.main_invite_success_dialog_i_see);
            mTvISee.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // instanceof is false for null, which covers the TT branch, where no view was inserted.
        if (nativeAdView instanceof NativeExpressADView) {
            ((NativeExpressADView) nativeAdView).destroy();
        }
    }

    // 广告事件监听
    public void registerAdInteraction(TTNativeAd ad, ViewGroup containerView, TextView downloadView) {
        // The container is passed both as the ad area and as the clickable view. A creative click
        // closes the dialog and then logs on_ad_feed_click, and each show logs on_ad_feed_show.
        ad.registerViewForInteraction(containerView, containerView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // 广告点击
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 广告创意点击
                dismiss();
                UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // 广告展示
                UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
            }
        });
    }

    @OnClick(R.id.main_tv_invite_success_i_see)
    public void onISeeClick() {
        // When UserManager.shouldShowAdDialog(1) allows it, the app config's dialog factory shows
        // the ad dialog on the same fragment manager under this class's name. This dialog is
        // dismissed either way.
        if (UserManager.shouldShowAdDialog(1)) {
            getAppConfig().getDialogFactory().toAdDialog().show(getFragmentManager(), InviteSucDialogFrag.class.getSimpleName());
        }
        dismiss();
    }

}
