/*
 * Loads a GroMore banner ad for an activity and hands the loaded GMBannerAd to the
 * OnBannerAdListener through onResult. Each loadAdWithCallback builds a new GMBannerAd, registers
 * it with setAd, attaches the shared show listener and requests it with a banner slot using the
 * given width. A successful load passes the ad to callback.onResult and logs its bidding details.
 * A failed load shows the error message through result.showToast. When the SDK reports a show
 * failure, the listener starts a fresh load.
 */
package com.bradabex.ad.ads

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnBannerAdListener

/**
 * banner 广告
 */
class BannerAd(
    private val context: Activity,
    codeId: String,
    private val width: Int,
    private val callback: OnBannerAdListener
) : CLAd<GMBannerAd>(context, codeId, callback) {

    /**
     * One listener instance is shared by every ad this object loads, because each load attaches it
     * to the newly created GMBannerAd.
     */
    private val ttAdBannerListener = object : GMBannerAdListener {
        override fun onAdShow() {
            Log.d(logTag, "onAdShow")
        }

        // The reload goes through loadAdWithCallback, so the ad that failed to show is replaced by
        // a new GMBannerAd via setAd.
        override fun onAdShowFail(adError: AdError) {
            Log.d(logTag, "onAdShowFail")
            // 展示失败时重新加载
            loadAdWithCallback(isLoadRequested)
        }

        override fun onAdClicked() {
            Log.d(logTag, "onAdClicked")
        }

        override fun onAdClosed() {
            Log.d(logTag, "onAdClosed")
        }

        override fun onAdOpened() {
            Log.d(logTag, "onAdOpened")
        }

        override fun onAdLeftApplication() {
            Log.d(logTag, "onAdLeftApplication")
        }
    }

    /**
     * The load callbacks below capture the local ad, not the base-class field, so a later reload
     * does not change which ad they report or log.
     */
    override fun loadAdWithCallback(playImmediately: Boolean) {
        val ad = GMBannerAd(context, codeId)
        setAd(ad)
        ad.setAdBannerListener(ttAdBannerListener)
        ad.loadAd(
            GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, 0)
                .setAllowShowCloseBtn(true)
                .build(),
            object : GMBannerAdLoadCallback {

                override fun onAdLoaded() {
                    //获取多阶 ECPM 信息
                    val multiBiddingEcpm = ad.multiBiddingEcpm
                    // multiBiddingEcpm may be null, and then no per-level line is logged.
                    multiBiddingEcpm?.forEach {
                        Log.e(logTag, "多阶+client相关信息 AdNetworkPlatformId${it.adNetworkPlatformId}" +
                                "  AdNetworkRitId:${it.adNetworkRitId}" +
                                "  ReqBiddingType:${it.reqBiddingType}" +
                                "  PreEcpm:${it.preEcpm}" +
                                "  LevelTag:${it.levelTag}" +
                                "  ErrorMsg:${it.errorMsg}"
                        )
                    }
                    // The listener receives the ad before the summary logs below are written.
                    callback.onResult(ad)
                    Logger.e(
                        logTag, "adNetworkPlatformId: ${ad.adNetworkPlatformId}" +
                                "   adNetworkRitId：${ad.adNetworkRitId}" +
                                "   preEcpm: ${ad.preEcpm}"
                    )
                    Log.i(logTag, "banner load success ")
                    Log.d(logTag, "banner adLoadInfo:${ad.adLoadInfoList}")
                }

                override fun onAdFailedToLoad(adError: AdError) {
                    Log.e(
                        logTag,
                        "load banner ad error : ${adError.code}, ${adError.message}"
                    )
                    // No onResult call is made on failure; only the message is surfaced, along
                    // with the load info log.
                    result.showToast(adError.message)
                    Log.d(logTag, "banner adLoadInfo:${ad.adLoadInfoList}")
                }
            }
        )
    }

    override fun showAd() {

    }

}
