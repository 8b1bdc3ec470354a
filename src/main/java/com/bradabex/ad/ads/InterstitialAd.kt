/*
 * Loads and shows a GroMore interstitial ad. Each load builds a 600 by 600 template slot with
 * default Baidu and GDT options, replaces the ad through setAd and loads it with an
 * InterstitialLoadCallback. That callback calls showAd on load when playImmediately is set.
 */
package com.bradabex.ad.ads

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

/**
 * 插屏广告
 */
class InterstitialAd(
    activity: Activity,
    codeId: String,
    result: OnAdListener
) : CLAd<GMInterstitialAd>(activity, codeId, result) {

    override fun loadAdWithCallback(playImmediately: Boolean) {

        val slot = GMAdSlotInterstitial.Builder()
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度扩展参数
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //优量汇扩展参数
            .setImageAdSize(600, 600) //设置期望模板渲染图片的大小
            .build()

        setAd(GMInterstitialAd(activity, codeId))

        ad?.loadAd(slot, InterstitialLoadCallback(playImmediately, this))

    }

    override fun showAd() {
        val ad = ad ?: return
        if (ad.isReady) {
            // The listener is attached at show time, so it is set only on an ad that has already
            // reported ready.
            ad.setAdInterstitialListener(InterstitialAdListener())

            ad.showAd(activity)
        }
    }

}
