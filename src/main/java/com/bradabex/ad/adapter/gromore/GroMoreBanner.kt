/*
 * Wraps a GroMore banner as an IBannerAd. loadAd builds a GMBannerAd for codeId, attaches the
 * shared event listener and requests a banner sized from width. On success the returned view is
 * stored in bannerView and handed to both listeners; on failure only loadListener hears of it.
 * Later show events from the SDK pass through mttBannerListener to showListener. isReady depends
 * only on bannerView, which only the success callback sets.
 */
package com.bradabex.ad.adapter.gromore

import android.app.Activity
import android.util.Log
import android.view.View

import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bradabex.ad.base.dispatch.IBannerAd
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.BannerAdLoadListener

class GroMoreBanner(
        val width: Int,
        override val context: Activity,
        override val codeId: String,
) : IBannerAd {

    private val tag = "GroMoreBanner"

    override var loadListener: BannerAdLoadListener? = null

    override var showListener: BannerAdListener? = null

    override fun isReady(): Boolean {
        // True once any load has succeeded; a later failed load does not clear bannerView, so an
        // earlier view still counts as ready.
        return bannerView != null
    }

    override var bannerView: View? = null

    override fun loadAd(autoPlay: Boolean) {
        // Each call makes a new GMBannerAd, and only the newest one is held, by the callback
        // closures.
        val bannerAd = GMBannerAd(context, codeId)
        // Attached before loadAd, so show events from this ad reach showListener through the same
        // object.
        bannerAd.setAdBannerListener(mttBannerListener)
        bannerAd.loadAd(GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(width, 0)
                .setAllowShowCloseBtn(true)
                .build(), object : GMBannerAdLoadCallback{
            override fun onAdFailedToLoad(adError: AdError) {
                Log.e(tag, "load banner ad error : ${adError.code}, ${adError.message}")
                // bannerView is left as it was, and showListener is not told of the failure.
                loadListener?.onAdLoadFailed(adError.code, adError.message)
                Log.d(tag, "banner adLoadInfo:" + bannerAd.adLoadInfoList)
            }

            override fun onAdLoaded() {
                // Stored before the listeners run, so a listener that calls isReady inside
                // onAdLoad already gets true.
                bannerView = bannerAd.bannerView
                loadListener?.onAdLoad(bannerView)
                showListener?.onAdLoad(bannerView)

                // 打印多阶+client相关信息
                for (info in bannerAd.multiBiddingEcpm ?: listOf()) {
                    Log.e(
                        tag,
                        "多阶+client相关信息 AdNetworkPlatformId${info.adNetworkPlatformId} " +
                                " AdNetworkRitId:${info.adNetworkRitId} " +
                                " ReqBiddingType:${info.reqBiddingType} " +
                                " PreEcpm:${info.preEcpm} " +
                                " LevelTag:${info.levelTag} " +
                                " ErrorMsg:${info.errorMsg}"
                    )
                }

                Logger.e(
                    tag,
                    "adNetworkPlatformId: " +
                            "${bannerAd.adNetworkPlatformId}" +
                            "   adNetworkRitId：${bannerAd.adNetworkRitId}   preEcpm: ${bannerAd.preEcpm}"
                )

                Log.i(tag, "banner load success ")
                Log.d(tag, "banner adLoadInfo:" + bannerAd.adLoadInfoList)
            }

        })
    }

    override fun show() {

    }

    /**
     * Built when the object is constructed, so it exists by the time loadAd can be called. Each
     * callback logs, then forwards to showListener; with no showListener set the event is dropped.
     */
    private val mttBannerListener = object : GMBannerAdListener {
        override fun onAdClicked() {
            Log.d(tag, "onAdClicked")
            showListener?.onAdClicked()
        }

        override fun onAdShow() {
            Log.d(tag, "onAdShow")
            showListener?.onAdShow()
        }

        override fun onAdShowFail(adError: AdError) {
            Log.d(tag, "onAdShowFail")
            showListener?.onAdShowFail(adError.message)
        }

        override fun onAdOpened() {
            Log.d(tag, "onAdOpened")
            showListener?.onAdOpened()
        }


        override fun onAdLeftApplication() {
            Log.d(tag, "onAdLeftApplication")
            showListener?.onAdLeftApplication()
        }

        override fun onAdClosed() {
            Log.d(tag, "onAdClosed")
            showListener?.onAdClosed()
        }

    }
}
