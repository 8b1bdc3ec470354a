/*
 * Carries one splash ad request to its Rx stream. A loaded ad gets an interaction listener for
 * tracking and is emitted right away, still unshown. An SDK error, the SDK timeout or a null ad
 * ends the stream with code 4005. The stream is not completed after the ad is emitted.
 */
package com.bradabex.hongbao.module.union.model;

import android.view.View;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import io.reactivex.ObservableEmitter;

/**
 * Loads a splash ad and emits it for the splash screen to show; its show and click are tracked.
 * Errors and the load timeout go out as a ServicesException with code 4005.
 */
class SplashAdLoadListener implements TTAdNative.SplashAdListener {

    private final TTAdModel model;
    private final ObservableEmitter emitter;
    private final String posId;
    private final String adCode;

    SplashAdLoadListener(TTAdModel model, ObservableEmitter emitter, String posId, String adCode) {
        this.model = model;
        this.emitter = emitter;
        this.posId = posId;
        this.adCode = adCode;
    }

    @Override
    public void onError(int code, String message) {
        emitter.tryOnError(new ServicesException(4005, message));
    }

    @Override
    public void onTimeout() {
        emitter.tryOnError(new ServicesException(4005, "开屏广告加载超时"));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad is turned into a load failure, so no UnionAd is emitted without a splash ad in
        // it.
        if (ad == null) {
            emitter.tryOnError(new ServicesException(4005, "广告加载失败"));
            return;
        }
        // The listener is attached before emission, so tracking is in place before the splash
        // screen can show the ad.
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adCode, 6, 1);
            }

            @Override
            public void onAdShow(View view, int type) {
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adCode, 6, 1);
                // Exposure is recorded on show, whereas the feed and native listeners record it at
                // load time.
                AdExposureRecorder.record(posId, adCode);
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onAdTimeOver() {
            }
        });
        UnionAd unionAd = new UnionAd();
        unionAd.setTTSplashAd(ad);
        emitter.onNext(unionAd);
    }
}
