/*
 * Requests a splash ad and shows it in container as soon as it loads, reporting the outcome to the
 * AdCallback. load replaces the base loading flow and leaves doLoad empty. Each call builds a new
 * GMSplashAd, attaches adListener and starts a request with a 4000 ms timeout. A load timeout or
 * failure ends in result.onError, while a skip or dismissal of the shown ad ends in
 * result.onComplete, both through goToMainActivity. destroy also clears the views placed in
 * container.
 */
package com.bradabex.ad.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.bradabex.ad.AdLoader
import com.bradabex.ad.base.AdCallback

/**
 * 开屏 AD
 *
 * @param container AD 容器
 */
class SplashAd(activity: Activity, val container: ViewGroup, codeId: String, result: AdCallback) :
    AdLoader<GMSplashAd>(activity, codeId, result) {

    /**
     * 开屏广告加载超时时间（毫秒）
     */
    private val timeoutMs = 4000

    /**
     * One listener is shared by every ad that load creates. A show failure starts another full
     * load instead of reporting an error.
     */
    var adListener: GMSplashAdListener = object : GMSplashAdListener {
        override fun onAdClicked() {
            Log.d(logTag, "onAdClicked")
            result.onClick()
        }

        override fun onAdDismiss() {
            Log.d(logTag, "onAdDismiss")
            goToMainActivity(true)
        }

        override fun onAdShow() {
            Log.d(logTag, "onAdShow")
            getCallback()?.invoke()
            result.onShow()
        }

        override fun onAdShowFail(adError: AdError) {
            Log.d(logTag, "onAdShowFail")
            load(true)
        }

        override fun onAdSkip() {
            Log.d(logTag, "onAdSkip")
            goToMainActivity(true)
        }
    }

    override fun show() = load(true)

    /**
     * playImmediately is not read here, so every successful load shows the ad in container at
     * once. Each call also replaces whatever ad was held before.
     */
    override fun load(playImmediately: Boolean) {
        ad = GMSplashAd(activity, this.codeId)

        ad?.setAdSplashListener(adListener)
        //创建开屏广告请求参数AdSlot

        val adSlot = GMAdSlotSplash.Builder()
            .setImageAdSize(1080, 1920)
            .setTimeOut(timeoutMs)
            .setSplashButtonType(1)
            .setDownloadType(1)
            .build()

        // Timeout and failure both go through goToMainActivity(false, ...), so result.onError
        // receives either "timeout" or the SDK message.
        ad?.loadAd(adSlot, object : GMSplashAdLoadCallback {
            override fun onAdLoadTimeout() {
                Log.i(logTag, "开屏广告加载超时.......")
                Log.d(logTag, "ad load infos: " + ad?.adLoadInfoList)
                goToMainActivity(false, "timeout")
            }

            override fun onSplashAdLoadFail(adError: AdError) {
                Log.d(logTag, adError.message)
                Log.e(
                    logTag,
                    "load splash ad error : " + adError.code + ", " + adError.message
                )
                Log.d(logTag, "ad load infos: " + ad?.adLoadInfoList)
                goToMainActivity(false, adError.message)
            }

            override fun onSplashAdLoadSuccess() {

                val multiBiddingEcpm = ad?.multiBiddingEcpm
                multiBiddingEcpm?.forEach {
                    Log.e(
                        logTag,
                        "多阶+client相关信息 AdNetworkPlatformId${it.adNetworkPlatformId}  " +
                                "AdNetworkRitId:${it.adNetworkRitId}  " +
                                "ReqBiddingType:${it.reqBiddingType}  " +
                                "PreEcpm:${it.preEcpm}  " +
                                "LevelTag:${it.levelTag}  " +
                                "ErrorMsg:${it.errorMsg}"
                    )
                }
                // onLoad is sent before showAd, so the caller hears of the load before onAdShow
                // follows.
                result.onLoad()
                ad?.showAd(container)
                Logger.e(
                    logTag,
                    "adNetworkPlatformId: ${ad?.adNetworkPlatformId}   adNetworkRitId：${ad?.adNetworkRitId}   preEcpm: ${ad?.preEcpm}"
                )

                Log.d(logTag, "ad load infos: " + ad?.adLoadInfoList)
                Log.e(
                    logTag,
                    "load splash ad success "
                )

            }
        })

    }

    override fun doLoad(playImmediately: Boolean) {}

    /**
     * Ends the splash flow: success false passes msg to onError, and success true calls
     * onComplete; msg is ignored on success.
     */
    fun goToMainActivity(success: Boolean, msg: String = "") {
        if (!success) {
            result.onError(msg)
        }else{
            result.onComplete()
        }
    }

    /**
     * Views are removed after the base cleanup, so the container keeps nothing from this ad.
     */
    override fun destroy() {
        super.destroy()
        container.removeAllViews()
    }

}
