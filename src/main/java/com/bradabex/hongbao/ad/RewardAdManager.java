/*
 * Shows a rewarded video through the CLAdSdk singleton and reports the earned reward to the
 * server. requestRewardAd passes a listener whose onAdShow stores the shown AdData and records the
 * exposure; onRewardClick and onRewardEarned then read that stored AdData, so they rely on
 * onAdShow having run first. When the reward is earned, the ad's codes are sent through
 * CodeModel.reportAdCode with the rule name, and the server's integer reply or failure is
 * forwarded to the caller's ResponseSubscriber.
 */
package com.bradabex.hongbao.ad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener;
import com.bradabex.ad.base.entity.AdData;
import com.bradabex.ad.base.entity.RewardItem2;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.IRepositoryManager;

/**
 * 激励视频加载管理
 */
public class RewardAdManager {
    /**
     * Resolved at construction, so the running Application must be a BaseApplication or the cast
     * throws.
     */
    IRepositoryManager appComponent = ((BaseApplication) Utils.getApp()).getAppComponent().repositoryManager();
    private final CodeModel codeModel = new CodeModel(appComponent);

    /**
     * 加载激励视频，回调接口的回应码而不是广告码
     */
    public void loadRewardAd(Activity context, final String adPosition, final String ruleName,
                             final ResponseSubscriber<Integer> callback) {
        CLAdSdk sdk = CLAdSdk.Companion.getInstance();
        requestRewardAd(sdk, context, adPosition, ruleName, callback);
    }

    /**
     * 加载激励视频，不传规则名
     */
    public void loadRewardAdForPosition(Activity context, final String adPosition,
                                        final ResponseSubscriber<Integer> callback) {
        loadRewardAd(context, adPosition, null, callback);
    }

    /**
     * Only asks the SDK to cache an ad for the position; nothing is shown and no callback is
     * involved.
     */
    public void preloadRewardAd(CLAdSdk clAdSdk, Activity activity, final String adPosition) {
        clAdSdk.cacheRewardAd(activity, adPosition);
    }

    /**
     * 请求激励视频，接口数据加载完成后回调，可能失败。
     */
    public void requestRewardAd(CLAdSdk clAdSdk, final Activity activity, final String adPosition,
                                final String ruleName,
                                final ResponseSubscriber<Integer> callback) {
        // Only onVideoError and the outcome of the reward report reach callback; a skip, a close
        // or onAdError leaves it uncalled.
        clAdSdk.showRewardAd(activity, adPosition, new RewardAdShowListener() {

            // Set in onAdShow and read by the click and reward handlers of this same listener
            // instance.
            private AdData adData;

            @Override
            public void onAdShow(@NonNull RewardItem2 rewardItem) {
                adData = rewardItem.getAdData();
                // Exposure is logged twice: as an analytics event keyed by the position code
                // value, and through AdExposureRecorder under the caller's ad position.
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure",
                        adData.getPosCodeValue(), 7, 2);
                AdExposureRecorder.record(adPosition, adData.getPosCodeValue());
            }

            @Override
            public void onRewardClick() {
                // Unlike the exposure event, the click event carries the code value rather than
                // the position code value.
                UmengTracker.getInstance().onADEvent("Um_Event_ADClicked",
                        adData.getCodeValue(), 7, 1);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdError(@Nullable String error) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Reported with code 0 and a fixed message.
                callback.onFailure(0, "on video error");
            }

            @Override
            public void onRewardedAdClosed() {
            }

            @Override
            public void onRewardEarned(@Nullable RewardItem2 rewardItem) {
                // The report is built from the AdData captured at show time, not from the
                // rewardItem argument, which may be null.
                Code code = new Code();
                code.setAd_code(adData.getCodeValue());
                code.setAdvertiser(adData.getAdvertiser());
                code.setPosition_id(adData.getPosCodeValue());
                // ruleName is null when the request came through loadRewardAdForPosition.
                codeModel.reportAdCode(code, ruleName)
                        .compose(new ResponseTransformer<>())
                        .subscribe(new ResponseSubscriber<Integer>(true) {
                            @Override
                            public void onNext(Integer t) {
                                callback.onNext(t);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                callback.onFailure(code, message);
                            }
                        });
            }
        });
    }
}
