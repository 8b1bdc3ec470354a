/*
 * Loads a Kuaishou reward video into the shared KsAdLoader.rewardVideoAd and decides when the
 * subscriber learns of it. Without showImmediately the ad is emitted in a UnionAd as soon as it
 * loads and the stream completes. With showImmediately the ad is shown on the activity's UI thread
 * and the UnionAd is emitted only from onRewardVerify, so the stream succeeds once the SDK
 * confirms the reward. Errors and unusable ads go through owner.emitLoadError.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KsRewardVideoAdListener implements KsLoadManager.RewardVideoAdListener {

    final KsAdLoader owner;
    final ObservableEmitter emitter;
    final boolean showImmediately;
    final Activity activity;
    final KsVideoPlayConfig playConfig;

    KsRewardVideoAdListener(KsAdLoader owner, ObservableEmitter emitter, boolean showImmediately,
                            Activity activity, KsVideoPlayConfig playConfig) {
        this.owner = owner;
        this.emitter = emitter;
        this.showImmediately = showImmediately;
        this.activity = activity;
        this.playConfig = playConfig;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK error code i is dropped; only the message s ends the error text.
        owner.emitLoadError(emitter, "加载快手激励视频失败：" + s);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        if (list != null && list.size() > 0) {
            owner.rewardVideoAd = list.get(0);
        }

        // An ad whose isAdEnable is false, or no ad at all, ends in a load error. A null or
        // empty list keeps any earlier owner.rewardVideoAd.
        if (owner.rewardVideoAd != null && owner.rewardVideoAd.isAdEnable()) {
            owner.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int i1, int i2) {

                }

                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardVerify() {
                    // Emitting here only in the showImmediately case keeps a second item off a
                    // stream that already completed in the load callback's else branch.
                    if (showImmediately) {
                        UnionAd unionAd = new UnionAd();
                        unionAd.setKsRewardVideoAD(owner.rewardVideoAd);
                        emitter.onNext(unionAd);
                        emitter.onComplete();
                    }
                }

                @Override
                public void onRewardStepVerify(int i1, int i2) {

                }
            });

            if (showImmediately) {
                // activity must be non-null when showImmediately is true, since the show is posted
                // through its runOnUiThread.
                activity.runOnUiThread(() -> {
                    owner.rewardVideoAd.showRewardVideoAd(activity, playConfig);
                });
            } else {
                UnionAd unionAd = new UnionAd();
                unionAd.setKsRewardVideoAD(owner.rewardVideoAd);
                emitter.onNext(unionAd);
                emitter.onComplete();
            }
        } else {
            owner.emitLoadError(emitter, "加载快手激励视频失败：广告不可用");
        }
    }
}
