/*
 * Drives a Tencent reward video through its load and show callbacks and reports the outcome on an
 * RxJava emitter. The ad object is read from the shared model.rewardVideoAD field, so that field
 * must hold the loading ad before onADLoad runs. With showImmediately the ad is shown on load and
 * emitted when the reward fires. Otherwise it is emitted on load for the caller to show later.
 * Show, completion and download-confirm events are forwarded to rewardCallback with the argument
 * "0".
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;
import android.os.SystemClock;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.Map;

class GDTRewardVideoListener implements RewardVideoADListener {

    private GDTAdModel model;
    private AuthCallback rewardCallback;
    private ObservableEmitter emitter;
    private boolean showImmediately;
    private Activity activity;
    private String adId;
    private String posId;

    GDTRewardVideoListener(GDTAdModel model, AuthCallback rewardCallback, ObservableEmitter emitter,
                               boolean showImmediately, Activity activity, String adId, String posId) {
        this.model = model;
        this.rewardCallback = rewardCallback;
        this.emitter = emitter;
        this.showImmediately = showImmediately;
        this.activity = activity;
        this.adId = adId;
        this.posId = posId;
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Without showImmediately the ad was already emitted in onADLoad, so this check keeps it
        // from being emitted twice.
        if (showImmediately) {
            UnionAd ad = new UnionAd();
            ad.setGDTRewardVideoAd(model.rewardVideoAD);
            emitter.onNext(ad);
        }
    }

    @Override
    public void onADShow() {
        if (rewardCallback != null) {
            rewardCallback.onPhoneAuth(String.valueOf(0));
        }
    }

    @Override
    public void onADExpose() {
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adId, 7, 2);
        AdExposureRecorder.record(posId, adId);
    }

    @Override
    public void onVideoComplete() {
        if (rewardCallback != null) {
            rewardCallback.onOperatorAuth(String.valueOf(0));
        }
    }

    @Override
    public void onADLoad() {
        if (model.rewardVideoAD != null) {
            // Every download prompt is confirmed immediately, after the callback is notified.
            model.rewardVideoAD.setDownloadConfirmListener(new DownloadConfirmListener() {
                @Override
                public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                    if (rewardCallback != null) {
                        rewardCallback.onAlipayAuth(String.valueOf(0));
                    }
                    if (downloadConfirmCallBack != null) {
                        downloadConfirmCallBack.onConfirm();
                    }
                }
            });
        }
        if (model.rewardVideoAD.hasShown()) {
            model.emitError(emitter, 4005, "优量汇视频已展示过");
        } else if (SystemClock.elapsedRealtime() < (model.rewardVideoAD.getExpireTimestamp() - 1000)) {
            // showAD is posted through runOnUiThread on the given activity, so activity must be
            // non-null in this mode.
            if (showImmediately) activity.runOnUiThread(() -> model.rewardVideoAD.showAD());
            else {
                UnionAd ad = new UnionAd();
                ad.setGDTRewardVideoAd(model.rewardVideoAD);
                emitter.onNext(ad);
            }
        } else {
            model.emitError(emitter, 4005, "优量汇视频已过期");
        }
    }

    @Override
    public void onError(AdError error) {
        model.emitError(emitter, 4005, "播放优量汇视频错误");
    }

    @Override
    public void onADClick() {}

    @Override
    public void onVideoCached() {}

    @Override
    public void onADClose() {}

}
