/*
 * Loads a Kuaishou interstitial into the shared KsAdLoader.interstitialAd and then either shows it
 * at once or hands it to the subscriber. With showImmediately the ad is shown on the activity's UI
 * thread and nothing is emitted on success; without it the ad is emitted in a UnionAd and the
 * stream completes. SDK errors, a load with no ad and video play errors all end in
 * owner.emitLoadError.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KsInterstitialAdListener implements KsLoadManager.InterstitialAdListener {

    final KsAdLoader owner;
    final ObservableEmitter emitter;
    final boolean showImmediately;
    final Activity activity;
    final KsVideoPlayConfig playConfig;

    KsInterstitialAdListener(KsAdLoader owner, ObservableEmitter emitter, boolean showImmediately,
                             Activity activity, KsVideoPlayConfig playConfig) {
        this.owner = owner;
        this.emitter = emitter;
        this.showImmediately = showImmediately;
        this.activity = activity;
        this.playConfig = playConfig;
    }

    @Override
    public void onError(int i, String s) {
        owner.emitLoadError(emitter, "加载快手插屏失败: " + s);
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // Only the first ad is kept; a null or empty list leaves an earlier interstitialAd in
        // place, and that ad is used again.
        if (list != null && list.size() > 0) {
            owner.interstitialAd = list.get(0);
        }
        if (owner.interstitialAd != null) {
            owner.interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int i1, int i2) {
                    // A play failure reports the same message as an empty load, so the subscriber
                    // can't tell the two apart.
                    owner.emitLoadError(emitter, "加载不到快手插屏广告");
                }

                @Override
                public void onSkippedAd() {
                }

                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onAdClosed() {
                }
            });

            if (showImmediately) {
                // Showing is posted through activity.runOnUiThread, so activity must be non-null
                // whenever showImmediately is true, or this throws NullPointerException.
                activity.runOnUiThread(() -> {
                    owner.interstitialAd.showInterstitialAd(activity, playConfig);
                });
            } else {
                UnionAd unionAd = new UnionAd();
                unionAd.setKsInterstitialAd(owner.interstitialAd);
                emitter.onNext(unionAd);
                emitter.onComplete();
            }
        } else {
            owner.emitLoadError(emitter, "加载不到快手插屏广告");
        }
    }
}
