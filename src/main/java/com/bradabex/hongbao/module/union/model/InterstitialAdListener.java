/*
 * Forwards two of the interstitial's callbacks to UmengTracker, tagged with the slot id and the
 * fixed arguments 4 and 5; the other callbacks, a show failure among them, do nothing.
 */
package com.bradabex.hongbao.module.union.model;

import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

/**
 * Tracks exposure and clicks of an interstitial that UnionAdLoader shows itself.
 */
class InterstitialAdListener implements GMInterstitialAdListener {

    final UnionAdLoader loader;
    final String slotId;
    final GMInterstitialAd interstitialAd;

    InterstitialAdListener(UnionAdLoader loader, String slotId, GMInterstitialAd interstitialAd) {
        this.loader = loader;
        this.slotId = slotId;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialShow() {
        // Reported on every show callback, so a second show of the same ad is counted again.
        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", slotId, 4, 5);
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
    }

    @Override
    public void onInterstitialAdClick() {
        // The click uses the same slot id and arguments as the exposure, so the two events pair up
        // per slot.
        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", slotId, 4, 5);
    }

    @Override
    public void onInterstitialClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
