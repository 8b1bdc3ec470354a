/*
 * A countdown dialog that reports a credited gold amount, can offer a double-reward button, and
 * shows a native ad from one of two sources. initData fills the texts, hides the ad areas and
 * starts the inherited timer. Its tick and finish overrides count down in text and then reveal the
 * close icon. The double button asks mCodePresenter to load the ad keyed by mAdKey. showAd records
 * that ad's reward, and the next onResume shows it as a toast and dismisses the dialog.
 * showUnionAd fills either the TTNativeAd layout or the mFlGdt container.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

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
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.UnionAdPage;
import com.bradabex.hongbao.di.component.DaggerSignDialogComponent;
import com.bradabex.hongbao.di.provider.SignDialogModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.common.ui.dialog.CommonTimerDialogFrag;
import com.bradabex.hongbao.module.main.presenter.SignDialogPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import java.util.Random;

import javax.inject.Inject;

@Route(path = "/main/signed_dialog")
public class SignDialogFragment extends CommonTimerDialogFrag<SignDialogPresenter> implements UnionAdPage.UnionAdPageView,
        UnionAdContract.UnionAdView {

    @BindView(R.id.main_iv_dialog_sign_close)
    ImageView mIvClose;
    @BindView(R.id.main_rtv_dialog_sign_close)
    TextView mTvClose;
    @BindView(R.id.main_tv_dialog_sign_amount)
    TextView mTvAmount;
    @BindView(R.id.main_rcl_dialog_sign_ad_layout)
    ConstraintLayout mClAdLayout;
    @BindView(R.id.main_tv_dialog_sign_ad_title)
    TextView mTvTitle;
    @BindView(R.id.main_riv_dialog_sign_banner)
    ImageView mIvBanner;
    @BindView(R.id.main_iv_dialog_sign_source)
    ImageView mIvSource;
    @BindView(R.id.main_tv_dialog_sign_ad_source)
    TextView mTvSource;
    @BindView(R.id.main_rtv_dialog_sign_ad_button)
    TextView mTvAdButton;
    @BindView(R.id.main_tv_dialog_sign_button)
    TextView mTvButton;
    @BindView(R.id.main_tv_dialog_sign_double_one)
    TextView mTvDoubleOne;
    @BindView(R.id.main_tv_dialog_sign_double_two)
    TextView mTvDoubleTwo;
    @BindView(R.id.main_tv_dialog_sign_estimate)
    TextView mTvEstimate;
    @BindView(R.id.main_fl_dialog_sign_ad_gdt)
    FrameLayout mFlGdt;
    @BindView(R.id.main_rcl_dialog_sign_ad_gdt)
    ConstraintLayout mClGdt;

    @Autowired(name = "mGold")
    int mGold;
    @Autowired(name = "is_double")
    boolean mIsDouble;
    @Autowired(name = "ad_key")
    String mAdKey;

    /**
     * Last ad given to showUnionAd, kept so onDestroy can destroy it.
     */
    private UnionAd mUnionAd;
    /**
     * Reward reported by showAd and waiting for the next onResume; 0 means nothing is pending.
     */
    private int mReward;

    /**
     * Injected by the component built in setupFragmentComponent; it is used only to load the ad
     * behind the double button.
     */
    @Inject
    CodePresenter mCodePresenter;

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Passes this fragment to both modules, because it serves as the view for the sign dialog
        // presenter and for the union ad contract.
        DaggerSignDialogComponent.builder()
                .appComponent(appComponent)
                .signDialogModule(new SignDialogModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Injects mGold, mIsDouble and mAdKey before inflation, so initData can read them.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_dialog_sign, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SignTracker.onShow();
        // The gold amount is drawn in the highlight colour, followed by a fixed suffix.
        mTvAmount.setText(new SpanUtils().append(String.valueOf(mGold))
                .setForegroundColor(getResources().getColor(R.color.color_FFFDA013))
                .append("金币已到账")
                .create());

        // The double button and its two texts are always shown or hidden together.
        if (mIsDouble) {
            mTvButton.setVisibility(View.VISIBLE);
            mTvDoubleOne.setVisibility(View.VISIBLE);
            mTvDoubleTwo.setVisibility(View.VISIBLE);
        } else {
            mTvButton.setVisibility(View.GONE);
            mTvDoubleOne.setVisibility(View.GONE);
            mTvDoubleTwo.setVisibility(View.GONE);
        }

        // nextInt(215) yields 0 to 214, so revenue falls between 132 and 346 inclusive. Example: a
        // draw of 10 shows 142.
        int revenue = new Random().nextInt(215) + 132;
        mTvEstimate.setText(new SpanUtils().append("本月预估收益：")
                .append(String.format("%d元", revenue))
                .setForegroundColor(getResources().getColor(R.color.color_FFFF5E4E))
                .create());

        // INVISIBLE keeps the ad areas' space in the layout until showUnionAd chooses which one to
        // reveal.
        mClAdLayout.setVisibility(View.INVISIBLE);
        mClGdt.setVisibility(View.INVISIBLE);
        mFlGdt.setVisibility(View.INVISIBLE);

        if (UserManager.isNewUser()) {
            SignTracker.onNewUserShow();
        }

        // The countdown runs through the onCountdownTick and onCountdownFinish overrides below.
        startTimer();
    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        // Integer division truncates the time, so 2999 ms shows "2".
        mTvClose.setText(String.format("%d", millisUntilFinished / 1000));
    }

    @Override
    protected void onCountdownFinish() {
        // The close icon is the only close control bound to onViewClicked, so the dialog cannot be
        // closed by click before the countdown ends.
        mTvClose.setVisibility(View.GONE);
        mIvClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reward recorded by showAd is shown once on return. It is reset to 0 before the
        // dismiss, so a later resume does not repeat the toast.
        if (mReward > 0) {
            UserManager.showGoldToast(mReward);
            mReward = 0;
            dismiss();
        }
    }

    @OnClick({R.id.main_iv_dialog_sign_close, R.id.main_tv_dialog_sign_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_dialog_sign_close:
                dismiss();
                SignTracker.onClose();
                break;
            case R.id.main_tv_dialog_sign_button:
                // With a null or empty ad key, the double button does nothing.
                if (!TextUtils.isEmpty(mAdKey)) {
                    mCodePresenter.loadUnionAd(getActivity(), mAdKey);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showUnionAd(UnionAd ad) {
        // A null ad leaves the previous mUnionAd and the current layout unchanged.
        if (ad == null) {
            return;
        }
        mUnionAd = ad;
        TTNativeAd ttNativeAd = ad.getTTNativeAd();
        // This branch shows only the TTNativeAd layout and hides the other container.
        if (ttNativeAd != null) {// 穿山甲广告
            mClAdLayout.setVisibility(View.VISIBLE);
            mFlGdt.setVisibility(View.GONE);
            mClGdt.setVisibility(View.GONE);

            mTvTitle.setText(ttNativeAd.getDescription());
            ImageLoader.loadImage(mIvBanner, UserManager.getFirstImageUrl(ttNativeAd.getImageList()));
            mTvSource.setText(ttNativeAd.getTitle());
            ImageLoader.loadImage(mIvSource, ttNativeAd.getIcon().getImageUrl());
            // Interaction type 4 selects the download label; any other value selects the details
            // label.
            boolean isDownloadApp = ttNativeAd.getInteractionType() == 4;
            mTvAdButton.setText(isDownloadApp ? "立即下载" : "查看详情");
            bindTTNativeAd(ttNativeAd);
            UserManager.bindDownloadListener(ttNativeAd, mTvAdButton);
        } else {// 优量汇广告
            // When getNativeView returns null, all three ad areas stay as initData left them.
            View nativeView = ad.getNativeView(getActivity());
            if (nativeView != null) {
                mClAdLayout.setVisibility(View.GONE);
                mFlGdt.setVisibility(View.VISIBLE);
                mClGdt.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                mFlGdt.addView(nativeView, layoutParams);
            }
        }
    }

    /**
     * Registers mClAdLayout both as the ad container and as the clickable view. A creative click
     * logs an event and dismisses the dialog, a show logs an event, and a plain click does
     * nothing.
     */
    public void bindTTNativeAd(TTNativeAd ttNativeAd) {
        ttNativeAd.registerViewForInteraction(mClAdLayout, mClAdLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
                dismiss();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
            }
        });
    }

    /**
     * Only records the reward; onResume shows it once the user comes back.
     */
    @Override
    public void showAd(String adKey, UnionAd ad) {
        if (ad != null) {
            mReward = ad.getReward();
        }
    }

    /**
     * Releases the last shown ad after the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnionAd != null) {
            mUnionAd.destroy();
        }
    }

    /**
     * The dialog uses AdDialogTheme for its window.
     */
    @Override
    public int getTheme() {
        return R.style.AdDialogTheme;
    }
}
