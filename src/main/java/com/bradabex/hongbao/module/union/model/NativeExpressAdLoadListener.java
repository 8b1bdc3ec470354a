/*
 * Loads a draw express ad, keeps the first ad on TTAdModel.expressAd and emits it only after the
 * SDK reports a successful render. The interaction listener is attached before render() is called,
 * so the render result and later show and click events all reach it. A load error, an empty list
 * and a render failure each end the stream with code 4005.
 */
package com.bradabex.hongbao.module.union.model;

import android.view.View;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Loads a draw express ad: the first ad of the list is rendered and emitted once it renders.
 * Errors go out as a ServicesException with code 4005.
 */
class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    private final TTAdModel model;
    private final ObservableEmitter emitter;
    private final String posId;
    private final String adCode;

    NativeExpressAdLoadListener(TTAdModel model, ObservableEmitter emitter, String posId, String adCode) {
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
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (CollectionUtils.isEmpty(ads)) {
            emitter.tryOnError(new ServicesException(4005, "广告加载失败"));
            return;
        }
        TTNativeExpressAd expressAd = ads.get(0);
        // Stored on the model before rendering, so the model holds the ad even if rendering later
        // fails.
        model.expressAd = expressAd;
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Clicks and shows are tracked under the ad code with the fixed arguments 8 and 1.
                UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adCode, 8, 1);
            }

            @Override
            public void onAdShow(View view, int type) {
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adCode, 8, 1);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                emitter.tryOnError(new ServicesException(4005, "广告加载失败"));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                UnionAd unionAd = new UnionAd();
                unionAd.setTTNativeExpressAd(expressAd);
                // Emission waits for this callback, so a subscriber receives an ad that has
                // already rendered; the stream is not completed.
                emitter.onNext(unionAd);
            }
        });
        expressAd.render();
    }
}
