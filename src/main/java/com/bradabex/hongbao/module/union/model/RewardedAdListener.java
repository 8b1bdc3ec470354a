/*
 * Reports reward ad events to analytics and, only on the preload path, turns them into the
 * subscriber's result. When the ad was shown at once, a reward verification or a close emits the
 * ad and completes, and a show failure becomes a load error. When the ad was handed to the caller
 * instead, only exposure and click tracking happen.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;

class RewardedAdListener implements GMRewardedAdListener {

    final RewardAdLoadCallback loadCallback;

    RewardedAdListener(RewardAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onRewardedAdShow() {
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", loadCallback.slotId, 7, 5);
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        if (loadCallback.preload) {
            loadCallback.loader.emitLoadError(loadCallback.emitter, adError);
        }
    }

    @Override
    public void onRewardClick() {
        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", loadCallback.slotId, 7, 5);
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // With preload and showImmediately both set, this method and onRewardedAdClosed each emit
        // and complete. The emitter ignores everything after the first onComplete, so a verified
        // reward followed by a close yields one item.
        if (loadCallback.preload) {
            UnionAd unionAd = new UnionAd();
            unionAd.setMRewardAd(loadCallback.rewardAd);
            unionAd.setTTSettingConfigCallback(loadCallback.configCallback);
            loadCallback.emitter.onNext(unionAd);
            loadCallback.emitter.onComplete();
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardedAdClosed() {
        if (loadCallback.preload && loadCallback.showImmediately) {
            UnionAd unionAd = new UnionAd();
            unionAd.setMRewardAd(loadCallback.rewardAd);
            unionAd.setTTSettingConfigCallback(loadCallback.configCallback);
            loadCallback.emitter.onNext(unionAd);
            loadCallback.emitter.onComplete();
        }
    }
}
