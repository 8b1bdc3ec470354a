/*
 * Turns Tencent native unified ad load callbacks into RxJava emissions. The first loaded ad is
 * wrapped in a UnionAd and pushed downstream. Click and exposure events from that ad go to
 * analytics, and load or display errors end the stream with ServicesException code 4005.
 */
package com.bradabex.hongbao.module.union.model;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.union.model.bean.MyNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;

import java.util.List;

class GDTNativeAdListener implements NativeADUnifiedListener {

    private GDTAdModel model;
    private String adId;
    private String posId;
    private ObservableEmitter emitter;

    GDTNativeAdListener(GDTAdModel model, String adId, ObservableEmitter emitter, String posId) {
        this.model = model;
        this.adId = adId;
        this.emitter = emitter;
        this.posId = posId;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // An empty list emits nothing and raises no error, so the stream stays open with no value.
        // For a non-empty list only the first ad is used.
        if (!CollectionUtils.isEmpty(list)) {
            final NativeUnifiedADData nativeUnifiedADData = list.get(0);
            nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADClicked() {
                    UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", adId, 1, 2);
                }

                @Override
                public void onADError(AdError error) {
                    // tryOnError returns false rather than throwing once the stream is disposed,
                    // for example after an earlier error.
                    emitter.tryOnError(new ServicesException(4005, error.getErrorMsg()));
                }

                @Override
                public void onADExposed() {
                    UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adId, 1, 2);
                }

                @Override
                public void onADStatusChanged() {}
            });
            UnionAd ad = new UnionAd();
            ad.setNativeAd(new MyNativeAd(nativeUnifiedADData));
            // The exposure is recorded when the ad loads, before it is shown. The analytics
            // exposure event is sent separately, when the SDK reports it in onADExposed.
            AdExposureRecorder.record(posId, adId);
            LogUtils.d("eCPMLevel = " + nativeUnifiedADData.getECPMLevel());
            // No onComplete follows, so the stream stays open and later ad errors can still reach
            // it.
            emitter.onNext(ad);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        emitter.tryOnError(new ServicesException(4005, error.getErrorMsg()));
    }

}
