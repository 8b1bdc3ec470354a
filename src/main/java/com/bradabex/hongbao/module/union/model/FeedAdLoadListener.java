/*
 * Adapts the feed ad SDK callback to the Rx stream of one load: the SDK's own error code is
 * dropped and replaced by 4005, while the SDK message is kept. On success only the first ad is
 * wrapped in a UnionAd, its exposure is recorded, and the item is emitted without completing the
 * stream.
 */
package com.bradabex.hongbao.module.union.model;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Loads a feed ad: the first ad of the list is emitted for FeedAdView to show. Errors go out as a
 * ServicesException with code 4005.
 */
class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    private final TTAdModel model;
    private final ObservableEmitter emitter;
    private final String posId;
    private final String adCode;

    FeedAdLoadListener(TTAdModel model, ObservableEmitter emitter, String posId, String adCode) {
        this.model = model;
        this.emitter = emitter;
        this.posId = posId;
        this.adCode = adCode;
    }

    @Override
    public void onError(int code, String message) {
        // tryOnError does not throw when the subscriber is already gone, so an error that arrives
        // after disposal is simply dropped.
        emitter.tryOnError(new ServicesException(4005, message));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (CollectionUtils.isEmpty(ads)) {
            emitter.tryOnError(new ServicesException(4005, "广告加载失败"));
            return;
        }
        UnionAd unionAd = new UnionAd();
        unionAd.setTTNativeAd(ads.get(0));
        AdExposureRecorder.record(posId, adCode);
        emitter.onNext(unionAd);
    }
}
