/*
 * Defers a native ad request until the mediation SDK's settings have loaded: it captures every
 * argument requestNativeAd needs and replays them when configLoad fires.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import io.reactivex.ObservableEmitter;

class ConfigLoadCallback implements GMSettingConfigCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final Activity activity;
    final String slotId;
    final int adStyleType;
    final int imageWidth;

    ConfigLoadCallback(UnionAdLoader loader, ObservableEmitter emitter, Activity activity, String slotId, int adStyleType, int imageWidth) {
        this.loader = loader;
        this.emitter = emitter;
        this.activity = activity;
        this.slotId = slotId;
        this.adStyleType = adStyleType;
        this.imageWidth = imageWidth;
    }

    @Override
    public void configLoad() {
        LogUtils.d("在config中调用广告");
        // Passes itself as the config callback, so the UnionAd built from this request carries the
        // same object that was registered.
        loader.requestNativeAd(emitter, activity, slotId, adStyleType, imageWidth, this);
    }
}
