/*
 * Bridges the Kuaishou draw-ad load callbacks into an RxJava stream. A successful load stores the
 * first ad on the shared KsAdLoader, wraps it in a UnionAd, emits it and completes, while an SDK
 * error or a result with no usable ad goes through owner.emitLoadError with a message. The owner's
 * drawAd field is the state kept between loads.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

class KsDrawAdListener implements KsLoadManager.DrawAdListener {

    final KsAdLoader owner;
    final ObservableEmitter emitter;

    KsDrawAdListener(KsAdLoader owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
        // A null or empty list keeps any earlier owner.drawAd, and that ad is emitted again. With
        // no earlier ad, the stream gets a load error.
        if (list != null && list.size() > 0) {
            owner.drawAd = list.get(0);
        }
        if (owner.drawAd != null) {
            // Every interaction callback is empty, so clicks, shows and video events from this ad
            // reach nobody.
            owner.drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayPause() {
                }

                @Override
                public void onVideoPlayResume() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError() {
                }
            });
            UnionAd unionAd = new UnionAd();
            unionAd.setKsDrawAd(owner.drawAd);
            emitter.onNext(unionAd);
            emitter.onComplete();
        } else {
            owner.emitLoadError(emitter, "加载快手Draw信息流失败：无广告");
        }
    }

    @Override
    public void onError(int i, String s) {
        // The SDK error code i is dropped; only the message s is appended to the error text.
        owner.emitLoadError(emitter, "加载快手Draw信息流失败：" + s);
    }
}
