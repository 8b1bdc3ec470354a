/*
 * Each GMInterstitialAdListener callback here has an empty body. InterstitialAd.showAd attaches a
 * new instance before every showing, so interstitial events arrive and trigger no action.
 */
package com.bradabex.ad.ads

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener

class InterstitialAdListener : GMInterstitialAdListener {
    override fun onInterstitialShow() {

    }

    override fun onInterstitialShowFail(adError: AdError) {
    }

    override fun onInterstitialAdClick() {
    }

    override fun onInterstitialClosed() {
    }

    override fun onAdLeftApplication() {

    }

    override fun onAdOpened() {

    }

}
