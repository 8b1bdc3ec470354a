/*
 * Turns the Kuaishou feed-ad load callbacks into one item or one error on an RxJava emitter. The
 * ad kept on the shared KsAdLoader.feedAd gets an empty interaction listener and a silent play
 * config, then is wrapped in a UnionAd that is emitted before the stream completes. SDK errors and
 * loads with no ad go through owner.emitLoadError.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KsFeedAdListener implements KsLoadManager.FeedAdListener {

    final KsAdLoader owner;
    final ObservableEmitter emitter;

    KsFeedAdListener(KsAdLoader owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String s) {
        // Only the SDK message s reaches the error text; the code i is not kept.
        owner.emitLoadError(emitter, "加载快手信息流失败：" + s);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // Only the first ad is kept. A null or empty list leaves owner.feedAd as it was, so an ad
        // from an earlier load is emitted again. With no earlier ad, a load error is emitted.
        if (list != null && list.size() > 0) {
            owner.feedAd = list.get(0);
        }
        if (owner.feedAd != null) {
            owner.feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onDislikeClicked() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
            // Sound is off and dataFlowAutoStart is false, and the config is set on the ad before
            // it is emitted, so anything built from the emitted UnionAd already carries it.
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .dataFlowAutoStart(false)
                    .build();
            owner.feedAd.setVideoPlayConfig(videoPlayConfig);
            UnionAd unionAd = new UnionAd();
            unionAd.setKsFeedAd(owner.feedAd);
            emitter.onNext(unionAd);
            emitter.onComplete();
        } else {
            owner.emitLoadError(emitter, "加载快手信息流失败：无广告");
        }
    }
}
