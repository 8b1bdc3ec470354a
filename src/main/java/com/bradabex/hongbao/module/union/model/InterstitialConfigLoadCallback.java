package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import io.reactivex.ObservableEmitter;

/**
 * Registered when the SDK config is not ready yet; issues the deferred interstitial request once
 * the config arrives.
 */
class InterstitialConfigLoadCallback implements GMSettingConfigCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final Activity activity;
    final String slotId;
    final boolean autoShow;

    InterstitialConfigLoadCallback(UnionAdLoader loader, ObservableEmitter emitter, Activity activity, String slotId, boolean autoShow) {
        this.loader = loader;
        this.emitter = emitter;
        this.activity = activity;
        this.slotId = slotId;
        this.autoShow = autoShow;
    }

    @Override
    public void configLoad() {
        loader.loadInterstitialInternal(emitter, activity, this, slotId, autoShow);
    }
}
