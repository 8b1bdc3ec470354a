/*
 * Turns an openadsdk full-screen video ad load into RxJava emissions. On a successful load it
 * attaches an interaction listener and a download listener. It then either shows the ad at once in
 * the given activity or emits it wrapped in a UnionAd and completes. In show-at-once mode the
 * emission and completion wait until the ad closes. Show, skip, completion and the first active
 * download are forwarded to rewardCallback with the argument "1", and load errors end the stream
 * with ServicesException code 4005.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.account.model.AuthCallback;

import io.reactivex.ObservableEmitter;

class TTFullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    private TTAdModel model;
    private ObservableEmitter emitter;
    private AuthCallback rewardCallback;
    private String adId;
    private String posId;
    private boolean showImmediately;
    private Activity activity;

    TTFullScreenAdListener(TTAdModel model, ObservableEmitter emitter, AuthCallback rewardCallback, String adId, String posId,
                           boolean showImmediately, Activity activity) {
        this.model = model;
        this.emitter = emitter;
        this.rewardCallback = rewardCallback;
        this.adId = adId;
        this.posId = posId;
        this.showImmediately = showImmediately;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // When the stream is already disposed, tryOnError returns false instead of passing the
        // error to RxJava's global handler. The SDK's own code is dropped and only its message is
        // kept.
        emitter.tryOnError(new ServicesException(4005, message));
    }

    @Override
    public void onFullScreenVideoCached() {}

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}

    @Override
    public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (rewardCallback != null) {
                    rewardCallback.onPhoneAuth(String.valueOf(1));
                }
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adId, 5, 1);
                // The exposure is recorded when the ad is actually shown. The GDT native
                // listeners, by contrast, record at load time.
                AdExposureRecorder.record(posId, adId);
            }

            @Override
            public void onAdVideoBarClick() {
                UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adId, 5, 1);
            }

            @Override
            public void onSkippedVideo() {
                if (rewardCallback != null) {
                    rewardCallback.onWechatAuth(String.valueOf(1));
                }
            }

            @Override
            public void onVideoComplete() {
                if (rewardCallback != null) {
                    rewardCallback.onOperatorAuth(String.valueOf(1));
                }
            }

            @Override
            public void onAdClose() {
                // Only show-at-once mode emits here, because the other mode already emitted right
                // after loading, and emitting again would deliver the ad twice.
                if (showImmediately) {
                    UnionAd ad = new UnionAd();
                    ad.setTTFullScreenVideoAd(ttFullScreenVideoAd);
                    emitter.onNext(ad);
                    emitter.onComplete();
                }
            }
        });
        ttFullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
            // active limits the toast and callback to once per download run. The first progress
            // report sets it and onIdle clears it. Example: three progress reports in a row give
            // one toast, and after an idle the next report toasts again.
            private boolean active = false;

            @Override
            public void onIdle() {
                active = false;
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!active) {
                    active = true;
                    if (rewardCallback != null) {
                        rewardCallback.onAlipayAuth(String.valueOf(1));
                    }
                    ToastUtils.showLong("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.showLong("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtils.showLong("下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {}

            @Override
            public void onInstalled(String fileName, String appName) {}
        });

        // In show-at-once mode nothing is emitted here, because the emission waits for onAdClose.
        // activity must be non-null in this mode.
        if (showImmediately) {
            ttFullScreenVideoAd.showFullScreenVideoAd(activity);
        } else {
            UnionAd ad = new UnionAd();
            ad.setTTFullScreenVideoAd(ttFullScreenVideoAd);
            emitter.onNext(ad);
            // The stream completes right after its single emission, so later ad callbacks that
            // emit are ignored by the emitter.
            emitter.onComplete();
        }
    }

}
