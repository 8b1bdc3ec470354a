/*
 * Bridges a splash ad load to the subscriber. On success it wraps the ad passed in at construction
 * in a UnionAd and emits it without completing. A failure or a timeout goes to the loader's error
 * emission.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.ObservableEmitter;

class SplashLoadCallback implements GMSplashAdLoadCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final GMSplashAd splashAd;

    SplashLoadCallback(UnionAdLoader loader, ObservableEmitter emitter, GMSplashAd splashAd) {
        this.loader = loader;
        this.emitter = emitter;
        this.splashAd = splashAd;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        UnionAd unionAd = new UnionAd();
        unionAd.setMSplashAd(splashAd);
        emitter.onNext(unionAd);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        loader.emitLoadError(emitter, adError);
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout brings no AdError, so a fixed message goes through the string overload
        // instead.
        loader.emitLoadError(emitter, "M开屏广告加载超时");
    }
}
