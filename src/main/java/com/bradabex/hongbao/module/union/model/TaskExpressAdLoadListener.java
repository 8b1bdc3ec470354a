/*
 * Receives the SDK answer for an express ad of types 2 to 4 and hands the first ad to TTAdModel,
 * which sets the ad's listeners and emits it. This listener itself emits only errors: the SDK's
 * error, with its code replaced by 4005, and an empty list. The activity, type, autoShow flag and
 * auth callback are only passed through to bindExpressAd.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Loads an express ad (types 2 to 4): the first ad of the list is kept on the model, wired by
 * TTAdModel.bindExpressAd and rendered; bindExpressAd emits it once it renders.
 */
class TaskExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    private final TTAdModel model;
    private final ObservableEmitter emitter;
    private final Activity activity;
    private final int type;
    private final String adCode;
    private final String posId;
    private final boolean autoShow;
    private final AuthCallback authCallback;

    TaskExpressAdLoadListener(TTAdModel model, ObservableEmitter emitter, Activity activity, int type,
                              String adCode, String posId, boolean autoShow, AuthCallback authCallback) {
        this.model = model;
        this.emitter = emitter;
        this.activity = activity;
        this.type = type;
        this.adCode = adCode;
        this.posId = posId;
        this.autoShow = autoShow;
        this.authCallback = authCallback;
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
        // bindExpressAd runs before render() so the listeners it attaches are in place when the
        // render result arrives; swapping the two could lose that callback and the emission it
        // triggers.
        model.expressAd = expressAd;
        model.bindExpressAd(activity, emitter, type, adCode, posId, expressAd, autoShow, authCallback);
        expressAd.render();
    }
}
