/*
 * Drives one reward video load through the SDK callbacks and reports on two channels. The Rx
 * emitter gets the UnionAd or a 4005 error. The optional AuthCallback is called with "1" on show,
 * on video completion and on skip, through three different methods. Tracking and exposure
 * recording happen when the ad is shown, not when it loads.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import io.reactivex.ObservableEmitter;

/**
 * Loads a reward video. With autoShow it shows the ad and emits it once the reward is verified (or,
 * for a valid async task, when the ad closes). Without it, it emits the ad at once for the caller
 * to play. Every path that emits also completes the stream.
 */
class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {

    private final TTAdModel model;
    private final ObservableEmitter emitter;
    private final AuthCallback authCallback;
    private final String adCode;
    private final String posId;
    private final boolean autoShow;
    private final boolean isValidTask;
    private final Activity activity;

    RewardVideoAdListener(TTAdModel model, ObservableEmitter emitter, AuthCallback authCallback,
                          String adCode, String posId, boolean autoShow, boolean isValidTask,
                          Activity activity) {
        this.model = model;
        this.emitter = emitter;
        this.authCallback = authCallback;
        this.adCode = adCode;
        this.posId = posId;
        this.autoShow = autoShow;
        this.isValidTask = isValidTask;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        emitter.tryOnError(new ServicesException(4005, message));
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The interaction listener is set before showRewardVideoAd, so the show and reward
        // callbacks of this playback are not missed.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // authCallback may be null; each of its three calls is guarded the same way.
                if (authCallback != null) {
                    authCallback.onPhoneAuth(String.valueOf(1));
                }
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adCode, 7, 1);
                AdExposureRecorder.record(posId, adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adCode, 7, 1);
            }

            @Override
            public void onAdClose() {
                // Example: with autoShow true and isValidTask true, closing the video before any
                // reward is verified emits the ad here. With isValidTask false, a close alone
                // emits nothing, and only onRewardVerify or onVideoError can end the stream.
                if (autoShow && isValidTask) {
                    emit(ad);
                }
            }

            @Override
            public void onVideoComplete() {
                if (authCallback != null) {
                    authCallback.onOperatorAuth(String.valueOf(1));
                }
            }

            @Override
            public void onVideoError() {
                emitter.tryOnError(new ServicesException(4005, "视频播放失败"));
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only the verify flag decides: with rewardVerify false nothing is emitted here,
                // whatever amount or error the SDK passes.
                if (autoShow && rewardVerify) {
                    emit(ad);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (authCallback != null) {
                    authCallback.onWechatAuth(String.valueOf(1));
                }
            }
        });
        // Without autoShow the caller gets the loaded, unshown ad at once, so tracking and the
        // auth callbacks fire only when the caller later shows it.
        if (autoShow) {
            ad.showRewardVideoAd(activity);
        } else {
            emit(ad);
        }
    }

    private void emit(TTRewardVideoAd ad) {
        // The create emitter drops whatever comes after onComplete, so a close after the verify
        // adds nothing.
        UnionAd unionAd = new UnionAd();
        unionAd.setTTRewardVideoAd(ad);
        emitter.onNext(unionAd);
        emitter.onComplete();
    }
}
