/*
 * Receives native ad load results and turns the first returned ad into a UnionAd for the
 * subscriber. Express ads are not emitted here: it installs dislike, express and video listeners,
 * starts rendering, and leaves emission to NativeExpressListener once rendering succeeds. Other
 * ads are wrapped and emitted at once. Those listeners read the emitter, loader, slot id and
 * config callback through this object's fields.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;

import io.reactivex.ObservableEmitter;

import java.util.List;

class NativeAdLoadCallback implements GMNativeAdLoadCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final Activity activity;
    final String slotId;
    final GMSettingConfigCallback configCallback;

    NativeAdLoadCallback(UnionAdLoader loader, ObservableEmitter emitter, Activity activity, String slotId, GMSettingConfigCallback configCallback) {
        this.loader = loader;
        this.emitter = emitter;
        this.activity = activity;
        this.slotId = slotId;
        this.configCallback = configCallback;
    }

    @Override
    public void onAdLoaded(@NonNull List<GMNativeAd> adList) {
        // An empty list becomes a load error instead of reaching get(0).
        if (CollectionUtils.isEmpty(adList)) {
            loader.emitLoadError(emitter, "加载不到M广告");
            return;
        }
        // Only the first ad is used, even though the request asks for three.
        GMNativeAd nativeAd = adList.get(0);
        if (nativeAd.isExpressAd()) {
            if (nativeAd.hasDislike()) {
                nativeAd.setDislikeCallback(activity, new NativeDislikeListener(this, nativeAd));
            }
            nativeAd.setNativeAdListener(new NativeExpressListener(this, nativeAd));
            nativeAd.setVideoListener(new NativeVideoListener(this));
            nativeAd.render();
        } else {
            UnionAd unionAd = new UnionAd();
            unionAd.setMNativeAd(nativeAd);
            unionAd.setTTSettingConfigCallback(this.configCallback);
            emitter.onNext(unionAd);
        }

    }

    @Override
    public void onAdLoadedFail(@NonNull AdError adError) {
        loader.emitLoadError(emitter, adError);
    }
}
