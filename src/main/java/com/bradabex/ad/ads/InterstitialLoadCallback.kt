/*
 * Calls InterstitialAd.showAd as soon as the interstitial loads, but only when playImmediately was
 * set. Otherwise the loaded ad waits for a later showAd call, which checks isReady.
 */
package com.bradabex.ad.ads

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback

/**
 * 插屏加载回调
 */
class InterstitialLoadCallback(
    private val playImmediately: Boolean,
    private val interstitialAd: InterstitialAd,
) : GMInterstitialAdLoadCallback {
    override fun onInterstitialLoad() {

        if(playImmediately){
            interstitialAd.showAd()
        }
    }

    override fun onInterstitialLoadFail(adError: AdError) {
    }
}
