/*
 * Handles the result of a reward video load and decides who shows the ad. When preload is set and
 * the cached ad is ready, it shows the ad at once, and RewardedAdListener emits later. Otherwise
 * it emits a UnionAd carrying the ad and its listener for the caller to show. RewardedAdListener
 * reads the emitter, flags, ad and config callback from its fields.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.ObservableEmitter;

class RewardAdLoadCallback implements GMRewardedAdLoadCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final String slotId;
    final boolean preload;
    final boolean showImmediately;
    final GMRewardAd rewardAd;
    final GMSettingConfigCallback configCallback;
    final Activity activity;

    RewardAdLoadCallback(UnionAdLoader loader,
                         ObservableEmitter emitter,
                         String slotId,
                         boolean preload,
                         boolean showImmediately,
                         GMRewardAd rewardAd,
                         GMSettingConfigCallback configCallback,
                         Activity activity) {
        this.loader = loader;
        this.emitter = emitter;
        this.slotId = slotId;
        this.preload = preload;
        this.showImmediately = showImmediately;
        this.rewardAd = rewardAd;
        this.configCallback = configCallback;
        this.activity = activity;
    }

    @Override
    public void onRewardVideoLoadFail(@NonNull AdError adError) {
        loader.emitLoadError(emitter, adError);
    }

    @Override
    public void onRewardVideoCached() {
        GMRewardedAdListener mRewardedAdListener = new RewardedAdListener(this);
        // Showing waits for the cached callback rather than the plain load callback; if preload is
        // set but isReady is false, control falls to the emit branch instead.
        if (preload && rewardAd.isReady()) {
            // The listener is set before showRewardAd, and both run on the UI thread, so show
            // events reach the listener.
            activity.runOnUiThread(() -> {
                rewardAd.setRewardAdListener(mRewardedAdListener);
                rewardAd.showRewardAd(activity);
            });
        } else {
            UnionAd unionAd = new UnionAd();
            unionAd.setMRewardAd(rewardAd);
            unionAd.setMRewardedAdListener(mRewardedAdListener);
            unionAd.setTTSettingConfigCallback(configCallback);
            emitter.onNext(unionAd);
        }
    }

    @Override
    public void onRewardVideoAdLoad() {

    }
}
