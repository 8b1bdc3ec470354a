/*
 * Adapts a GroMore splash ad to the ISplashAd interface. Each loadAd call builds a new GMSplashAd
 * for adData.codeValue and attaches the shared mSplashAdListener. That listener forwards
 * show-phase events to showListener. The ad is requested with a 4000 ms timeout. On success the ad
 * is passed to loadListener and then shown in container at once. Timeout and failure go to
 * loadListener as a code and message. The listeners and container are read only when callbacks
 * fire, so they must be set by then.
 */
package com.bradabex.ad.adapter.gromore

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.bradabex.ad.base.dispatch.ISplashAd
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData

class GroMoreSplash(override val context: Activity, override val adData: AdData) : ISplashAd {

    /**
     * Receives load outcomes: the loaded ad on success, or a code and message on failure. While
     * null, these outcomes are skipped by the safe calls.
     */
    override var loadListener: SplashAdLoadListener? = null
    /**
     * Read each time an SDK show event fires, so it can be assigned after loading has started.
     */
    override var showListener: SplashAdListener? = null

    /**
     * Read when the load succeeds and passed to showAd as the view that hosts the splash ad.
     */
    override var container: ViewGroup? = null

    private val TAG = "GroMoreSplash"
    /**
     * Load timeout in milliseconds, passed to setTimeOut; when it elapses the SDK calls
     * onAdLoadTimeout instead of a success.
     */
    private val AD_TIME_OUT = 4000

    /**
     * A single instance is attached to every GMSplashAd this object creates, so show events from
     * any load reach the current showListener.
     */
    private var mSplashAdListener: GMSplashAdListener = object : GMSplashAdListener {

        override fun onAdClicked() {
            Log.d(TAG, "onAdClicked")
            showListener?.onAdClicked()
        }

        override fun onAdDismiss() {
            Log.d(TAG, "onAdDismiss")
            showListener?.onAdDismiss()
        }

        override fun onAdShow() {
            Log.d(TAG, "onAdShow")
            // adData is added so the receiver knows which ad slot was shown.
            showListener?.onAdShow(adData)
        }

        override fun onAdShowFail(adError: AdError) {
            Log.d(TAG, "onAdShowFail")
            // The SDK AdError is split into the code and message pair that SplashAdListener
            // expects.
            showListener?.onAdShowFail(adError.code, adError.message)
        }

        override fun onAdSkip() {
            Log.d(TAG, "onAdSkip")
            showListener?.onAdSkip()
        }
    }

    override fun show() {
        // Showing is done by a fresh load, because a successful load shows the ad in container
        // right away.
        loadAd(true)
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun loadAd(playImmediately: Boolean) {
        // A new ad object is created on each call and captured by the load callbacks below, which
        // log it, report it and show it.
        val splashAd = GMSplashAd(context, adData.codeValue)
        //设置SplashAd的事件监听器
        splashAd.setAdSplashListener(mSplashAdListener)
        //加载开屏广告
        splashAd.loadAd(
            GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                //开屏广告超时时间设置，单位ms
                .setTimeOut(AD_TIME_OUT)
                //开屏按钮的样式类型
                .setSplashButtonType(1)
                //下载框的样式类型
                .setDownloadType(1)
                .build(),
            object : GMSplashAdLoadCallback {
                /**
                 * 加载超时回调
                 */
                override fun onAdLoadTimeout() {
                    // A timeout is reported with the fixed code 100 and the message "timeout", not
                    // with an SDK error code.
                    loadListener?.onSplashAdLoadFail(100, "timeout")
                    Log.i(TAG, "开屏广告加载超时.......")
                    Log.d(TAG, "ad load infos: ${splashAd?.adLoadInfoList}")
                }

                /**
                 * 开屏加载失败回调
                 * @param adError 错误信息
                 */
                override fun onSplashAdLoadFail(adError: AdError) {
                    Log.d(TAG, adError.message)
                    Log.e(
                        TAG,
                        "load splash ad error : ${adError.code}, ${adError.message}"
                    )
                    Log.d(TAG, "ad load infos: ${splashAd?.adLoadInfoList}")
                    loadListener?.onSplashAdLoadFail(adError.code, adError.message)
                }

                /**
                 * 开屏广告加载完成，随即展示
                 */
                override fun onSplashAdLoadSuccess() {
                    //开屏广告的多阶+client相关信息
                    splashAd?.multiBiddingEcpm?.forEach {
                        Log.e(
                            TAG,
                            "多阶+client相关信息 AdNetworkPlatformId${it.adNetworkPlatformId}  " +
                                    "AdNetworkRitId:${it.adNetworkRitId}  " +
                                    "ReqBiddingType:${it.reqBiddingType}  " +
                                    "PreEcpm:${it.preEcpm}  " +
                                    "LevelTag:${it.levelTag}  " +
                                    "ErrorMsg:${it.errorMsg}"
                        )
                    }
                    // The success listener receives the ad before showAd runs, so it sees the ad
                    // before it is displayed.
                    loadListener?.onSplashAdLoadSuccess(splashAd)
                    //展示开屏广告
                    splashAd?.showAd(container)
                    Logger.e(
                        TAG, "adNetworkPlatformId: ${splashAd?.adNetworkPlatformId}" +
                                "   adNetworkRitId：${splashAd?.adNetworkRitId}" +
                                "   preEcpm: ${splashAd?.preEcpm}"
                    )
                    Log.d(TAG, "ad load infos: ${splashAd?.adLoadInfoList}")
                    Log.e(TAG, "load splash ad success ")
                }
            })
    }
}
