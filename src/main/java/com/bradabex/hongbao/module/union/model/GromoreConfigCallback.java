/*
 * Connects a settings-config callback to a full-video request. The constructor captures the
 * loader, the Rx emitter, the activity, the slot id and the auto-show flag. When configLoad fires,
 * it passes all of them, and this callback itself, to the loader's requestFullVideo.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import io.reactivex.ObservableEmitter;

class GromoreConfigCallback implements GMSettingConfigCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;
    final Activity activity;
    final String slotId;
    final boolean autoShow;

    GromoreConfigCallback(UnionAdLoader loader, ObservableEmitter emitter,
                                                Activity activity, String slotId, boolean autoShow) {
        this.loader = loader;
        this.emitter = emitter;
        this.activity = activity;
        this.slotId = slotId;
        this.autoShow = autoShow;
    }

    @Override
    public void configLoad() {
        LogUtils.d(new Object[]{"在config中调用广告"});
        loader.requestFullVideo(emitter, activity, this, slotId, autoShow);
    }
}
