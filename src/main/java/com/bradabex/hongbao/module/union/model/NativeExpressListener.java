/*
 * Handles an express native ad after render() is called. Exposure and click events go to the
 * analytics tracker under the ad's slot id. A successful render wraps the ad in a UnionAd and
 * emits it to the subscriber held by the load callback. A failed render becomes a load error.
 */
package com.bradabex.hongbao.module.union.model;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;

class NativeExpressListener implements GMNativeExpressAdListener {

    final NativeAdLoadCallback nativeCallback;
    final GMNativeAd nativeAd;

    NativeExpressListener(NativeAdLoadCallback nativeCallback, GMNativeAd nativeAd) {
        this.nativeCallback = nativeCallback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdShow() {
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", nativeCallback.slotId, 2, 5);
    }

    @Override
    public void onAdClick() {
        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", nativeCallback.slotId, 2, 5);
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        UnionAd unionAd = new UnionAd();
        unionAd.setMNativeAd(nativeAd);
        unionAd.setTTSettingConfigCallback(nativeCallback.configCallback);
        nativeCallback.emitter.onNext(unionAd);
    }

    @Override
    public void onRenderFail(View view, String msg, int errorCode) {
        // Only the render message is forwarded; the error code and view are not passed on.
        nativeCallback.loader.emitLoadError(nativeCallback.emitter, msg);
    }
}
