/*
 * Ad dialog fragment reached through the "/main/ad_dialog" route. Setup builds a Dagger component
 * whose module gets this fragment as the view, initData asks the presenter to load an ad and
 * watches the Lottie animation, and the presenter answers through showUnionAd. A TT native ad is
 * drawn in a new DialogAdView and registered for clicks. Any other ad's native view is added
 * directly and the Lottie view is hidden. Only that second kind of view is held in the adView
 * field, which onDestroy uses.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.bradabex.hongbao.di.component.DaggerAdDialogComponent;
import com.bradabex.hongbao.di.provider.AdDialogModule;
import com.bradabex.hongbao.module.main.presenter.AdDialogPresenter;
import com.bradabex.hongbao.module.main.ui.widget.DialogAdView;
import com.jess.arms.di.component.AppComponent;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ad_dialog")
public class AdDialogFragment extends BaseDialogFragment<AdDialogPresenter> implements UnionAdDialogContract.View2 {

    public static final int STATUS_CLOSED = 8;
    public static final int STATUS_OPEN = 4;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_READY = 1;
    @BindView(R.id.main_cl_dialog_ad_root) ConstraintLayout mClRoot;
    @BindView(R.id.main_iv_dialog_ad_close) ImageView mIvClose;
    @BindView(R.id.main_lav_dialog_ad_draw) LottieAnimationView mLavDraw;

    private View adView;
    /**
     * Starts true and is cleared the first time the intro animation finishes. The listener stays
     * attached to the new looping animation, so this flag is what keeps the swap from running
     * again.
     */
    private boolean mAnimating = true;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdDialogComponent
                .builder()
                .appComponent(appComponent)
                .adDialogModule(new AdDialogModule(this))
                .build()
                .injectAdDialogFragment(this);
    }

    @OnClick(R.id.main_iv_dialog_ad_close)
    public void mAdCloseClick() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a view stored by the non-TT branch of showUnionAd can reach this check. The
        // DialogAdView built for TT ads is a local variable there and is never stored.
        if (adView instanceof NativeExpressADView) {
            ((NativeExpressADView) adView).destroy();
            adView = null;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_ad_dialog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ad request goes out before the listener is attached, and the loaded ad is handed
        // back through showUnionAd.
        presenter.loadAfterDialogAd();
        mLavDraw.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            // The fraction runs from 0 to 1, so scaling it gives a percent. Only the final frame,
            // at 100, passes the check below.
            float percent = animation.getAnimatedFraction() * 100;
            if (percent >= 100 && mAnimating) {
                mAnimating = false;
                mIvClose.setVisibility(View.VISIBLE);
                // The first animation is cancelled before the assets are swapped. After that the
                // close button stays visible and the new animation loops.
                mLavDraw.cancelAnimation();
                mLavDraw.setAnimation("main_anim_btn_dialog_get/data.json");
                mLavDraw.setImageAssetsFolder("main_anim_btn_dialog_get/images");
                mLavDraw.loop(true);
                mLavDraw.playAnimation();
            }
        });
    }

    @Override
    public void showUnionAd(UnionAd unionAd) {
        TTNativeAd nativeAd = unionAd.getTTNativeAd();
        if (nativeAd != null) {
            DialogAdView adView = new DialogAdView(getActivity());
            // Ad views are inserted at child index 3 of the root, so they draw above the first
            // three children and under any later ones.
            mClRoot.addView(adView, 3, createAdLayoutParams());
            bindAdInteraction(adView, nativeAd);
        } else {
            adView = unionAd.getNativeView(getActivity());
            if (adView != null) {
                mClRoot.addView(adView, 3, createAdLayoutParams());
                // The Lottie view is hidden only in this branch. For TT ads it stays, because it
                // is registered as a clickable creative.
                mLavDraw.setVisibility(View.GONE);
            }
        }
    }

    private ConstraintLayout.LayoutParams createAdLayoutParams() {
        // Fixed width of 240 with left margin 41 and top margin 200, each passed through SizeUtils.dp2px,
        // anchored to the parent's start and top.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(240.0F), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = SizeUtils.dp2px(41.0F);
        params.topMargin = SizeUtils.dp2px(200.0F);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        return params;
    }

    /**
     * clickList holds the ad view and the Lottie view, and creativeList holds the ad's button, the
     * Lottie view and the ad view. A creative click closes the dialog and logs on_ad_feed_click, a
     * show logs on_ad_feed_show, and onAdClicked does nothing.
     */
    private void bindAdInteraction(DialogAdView adView, TTNativeAd nativeAd) {
        adView.setAdInfo(nativeAd);
        List<View> clickList = new ArrayList<>();
        clickList.add(adView);
        clickList.add(mLavDraw);
        clickList.add(adView);

        List<View> creativeList = new ArrayList<>();
        creativeList.add(adView.getAdButton());
        creativeList.add(mLavDraw);
        creativeList.add(adView);

        nativeAd.registerViewForInteraction(adView, clickList, creativeList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                AdDialogFragment.this.dismiss();
                UmengTracker.getInstance().onTTAdEvent(ad, "on_ad_feed_click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                UmengTracker.getInstance().onTTAdCustomEvent(ad, "on_ad_feed_show");
            }
        });
    }
}
