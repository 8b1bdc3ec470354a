/*
 * Attaches a listener to the loader's current banner once it loads, and sends load failures to the
 * loader's error emission for the same subscriber. The banner is read from the loader's shared
 * bannerAd field rather than passed in, so that field must be set before loading starts.
 */
package com.bradabex.hongbao.module.union.model;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

import io.reactivex.ObservableEmitter;

class BannerLoadCallback implements GMBannerAdLoadCallback {

    final UnionAdLoader loader;
    final ObservableEmitter emitter;

    BannerLoadCallback(UnionAdLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onAdLoaded() {
        // The field may be unset when this fires, so it is checked first; every method of the
        // attached listener is empty.
        if (this.loader.bannerAd != null) {
            this.loader.bannerAd.setAdBannerListener(new GMBannerAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError adError) {
        if (adError == null) {
            return;
        }
        loader.emitLoadError(emitter, adError.message);
    }
}
