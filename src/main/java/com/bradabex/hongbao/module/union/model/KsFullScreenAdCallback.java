/*
 * Handles the result of a full-screen video load started by KsAdLoader and reports it on the Rx
 * emitter captured at construction. On success it stores the first ad in the loader's
 * fullScreenVideoAd field and attaches an interaction listener whose callbacks do nothing. It then
 * either shows the ad on the UI thread or emits it wrapped in a UnionAd and completes. SDK errors
 * and empty or disabled results go to the loader's emitLoadError.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KsFullScreenAdCallback implements KsLoadManager.FullScreenVideoAdListener {

    final KsAdLoader adLoader;
    final ObservableEmitter emitter;
    final boolean showOnLoad;
    final Activity activity;
    final KsVideoPlayConfig playConfig;

    KsFullScreenAdCallback(KsAdLoader adLoader, ObservableEmitter emitter, boolean showOnLoad, Activity activity, KsVideoPlayConfig playConfig) {
        this.adLoader = adLoader;
        this.emitter = emitter;
        this.showOnLoad = showOnLoad;
        this.activity = activity;
        this.playConfig = playConfig;
    }

    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onError(int i, String s) {
        // The SDK error code is dropped, and only its message text is appended to the error.
        adLoader.emitLoadError(emitter, "加载快手全屏视频失败：" + s);
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
        // Only the first ad is kept. On a null or empty list the field keeps its earlier value,
        // which loadDrawAd sets to null, so the check below takes the error branch.
        if (adList != null && adList.size() > 0) {
            adLoader.fullScreenVideoAd = adList.get(0);
        }
        if (adLoader.fullScreenVideoAd != null && adLoader.fullScreenVideoAd.isAdEnable()) {
            adLoader.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onPageDismiss() {

                }

                @Override
                public void onVideoPlayError(int i, int i1) {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            // With showOnLoad set, the ad is shown via runOnUiThread on the activity's main
            // thread. This path emits no item and no completion.
            if (showOnLoad) {
                activity.runOnUiThread(() -> adLoader.fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig));
            } else {
                // Without showOnLoad, exactly one UnionAd carrying the ad is emitted, followed by
                // completion.
                UnionAd unionAd = new UnionAd();
                unionAd.setKsFullScreenVideoAd(adLoader.fullScreenVideoAd);
                emitter.onNext(unionAd);
                emitter.onComplete();
            }
        } else {
            adLoader.emitLoadError(emitter, "加载快手全屏视频失败");
        }
    }

}
