/*
 * Turns Tencent native express ad callbacks into RxJava emissions. The first loaded view is
 * wrapped in a UnionAd, emitted and then rendered. Exposure and click callbacks go to analytics,
 * while load and render failures go through model.emitError with code 4005. The model also decides
 * whether the view counts as a video ad, and a closed ad is only hidden.
 */
package com.bradabex.hongbao.module.union.model;

import android.view.View;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.List;

class GDTNativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    private GDTAdModel model;
    private String adId;
    private String posId;
    private ObservableEmitter emitter;

    GDTNativeExpressAdListener(GDTAdModel model, ObservableEmitter emitter, String posId, String adId) {
        this.model = model;
        this.emitter = emitter;
        this.posId = posId;
        this.adId = adId;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (!CollectionUtils.isEmpty(list)) {
            NativeExpressADView ad = list.get(0);
            // A media listener is attached only when the model reports a video ad, and all of its
            // callbacks are empty.
            if (model.isVideoAd(ad)) {
                ad.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView adView) {}

                    @Override
                    public void onVideoLoading(NativeExpressADView adView) {}

                    @Override
                    public void onVideoReady(NativeExpressADView adView, long l) {}

                    @Override
                    public void onVideoStart(NativeExpressADView adView) {}

                    @Override
                    public void onVideoPause(NativeExpressADView adView) {}

                    @Override
                    public void onVideoComplete(NativeExpressADView adView) {}

                    @Override
                    public void onVideoError(NativeExpressADView adView, AdError adError) {}

                    @Override
                    public void onVideoPageOpen(NativeExpressADView adView) {}

                    @Override
                    public void onVideoPageClose(NativeExpressADView adView) {}

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {}
                });
            }
            // The view is emitted before render() is called, so subscribers receive it before
            // rendering finishes. A later render failure still reaches the same emitter.
            UnionAd unionAd = new UnionAd();
            unionAd.setGDTNativeExpressAd(ad);
            emitter.onNext(unionAd);
            // The exposure is recorded as soon as the ad loads, not when onADExposure fires.
            AdExposureRecorder.record(posId, adId);
            ad.render();
        } else {
            // An empty load result is reported as an error instead of being silently ignored.
            model.emitError(emitter, 4005, "加载不到优量汇广告");
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // This can arrive after the ad was already emitted, so a subscriber may see onNext
        // followed by an error.
        model.emitError(emitter, 4005, "渲染优量汇广告错误");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adId, 2, 2);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adId, 2, 2);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // GONE removes the closed view from layout, so it no longer takes up space.
        nativeExpressADView.setVisibility(View.GONE);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onNoAD(AdError error) {
        model.emitError(emitter, 4005, "加载不到优量汇广告");
    }

}
