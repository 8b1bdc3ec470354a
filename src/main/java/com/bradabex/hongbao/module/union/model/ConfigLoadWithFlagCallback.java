package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import io.reactivex.ObservableEmitter;

/**
 * Registered when the SDK config is not ready yet; issues the deferred reward video request, with
 * its preload and showImmediately flags, once the config arrives.
 */
class ConfigLoadWithFlagCallback implements GMSettingConfigCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final Activity activity;
    final String slotId;
    final boolean preload;
    final boolean showImmediately;

    ConfigLoadWithFlagCallback(UnionAdLoader loader, ObservableEmitter emitter, Activity activity, String slotId, boolean preload, boolean showImmediately) {
        this.loader = loader;
        this.emitter = emitter;
        this.activity = activity;
        this.slotId = slotId;
        this.preload = preload;
        this.showImmediately = showImmediately;
    }

    @Override
    public void configLoad() {
        loader.requestRewardVideo(emitter, activity, this, slotId, preload, showImmediately);
    }
}
