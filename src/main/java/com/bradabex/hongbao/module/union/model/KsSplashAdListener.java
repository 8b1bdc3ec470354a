/*
 * Wraps a loaded Kuaishou splash ad in a UnionAd and completes the stream at once, so the result
 * is delivered without waiting for display. The UnionAd also carries an error listener bound to
 * the same emitter, letting a later display failure go through owner.emitLoadError. A null ad from
 * the SDK is wrapped and emitted just the same.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import io.reactivex.ObservableEmitter;

class KsSplashAdListener implements KsLoadManager.SplashScreenAdListener {

    final KsAdLoader owner;
    final ObservableEmitter emitter;

    KsSplashAdListener(KsAdLoader owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String s) {
        owner.emitLoadError(emitter, "加载快手开屏失败: " + s);
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        UnionAd unionAd = new UnionAd();
        unionAd.setKsSplashAd(ksSplashScreenAd);
        unionAd.setKsSplashErrorListener(() -> {
            owner.emitLoadError(emitter, "加载不到快手开屏广告");
        });
        emitter.onNext(unionAd);
        emitter.onComplete();
    }

    @Override
    public void onRequestResult(int i) {

    }

}
