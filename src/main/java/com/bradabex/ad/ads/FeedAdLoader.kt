/*
 * Loads one GroMore native ad sized to the given width and height, and passes the loaded ads to
 * the OnFeedAdListener instead of showing them. doLoad creates a new GMUnifiedNativeAd, stores it
 * with setAd, and then starts the request. On success the listener gets onLoad and then onResults.
 * On failure the code and message are logged and the listener gets onError.
 */
package com.bradabex.ad.ads

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bradabex.ad.AdLoader
import com.bradabex.ad.base.OnFeedAdListener

/**
 * 信息流广告，加载到的广告通过 onResults 返回，由调用方展示
 */
class FeedAdLoader(
    activity: Activity,
    codeId: String,
    private val width: Int,
    private val height: Int,
    private val listener: OnFeedAdListener
) : AdLoader<GMUnifiedNativeAd>(activity, codeId, listener) {

    override fun doLoad(isLoad: Boolean) {
        val nativeAd = GMUnifiedNativeAd(activity, codeId)
        setAd(nativeAd)
        // setAdCount(1) asks for a single ad, but onResults is still passed whatever list the SDK
        // delivers.
        val adSlot = GMAdSlotNative.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setAdStyleType(1)
            .setImageAdSize(width, height)
            .setAdCount(1)
            .build()
        nativeAd.loadAd(adSlot, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // onLoad is called before onResults, so the listener learns the load succeeded
                // before it receives the ads.
                listener.onLoad()
                listener.onResults(ads)
            }

            override fun onAdLoadedFail(adError: AdError) {
                Log.e(logTag, "load feed ad error : ${adError.code}, ${adError.message}")
                // Only the message is passed to the listener; the error code appears only in the
                // log line above.
                listener.onError(adError.message)
            }
        })
    }

    /**
     * Feed ads are placed by the caller from onResults.
     */
    override fun show() {
    }
}
