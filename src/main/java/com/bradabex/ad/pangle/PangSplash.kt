/*
 * Loads a Pangle splash ad for an ad code and puts its view in the caller's container, passing SDK
 * events to two listeners. Set container, loadListener and showListener before loading, because
 * each callback reads them only when it fires. Load failures and timeouts go to the load listener;
 * show, click, skip and countdown-end events go to the show listener once an ad arrives.
 */
package com.bradabex.ad.pangle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.bradabex.ad.base.dispatch.ISplashAd
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData

class PangSplash(
    override val context: Activity,
    override val adData: AdData,
) : ISplashAd {

    override var container: ViewGroup? = null
    override var loadListener: SplashAdLoadListener? = null
    override var showListener: SplashAdListener? = null

    override fun isReady(): Boolean = true

    override fun loadAd(autoPlay: Boolean) {
        // Each call builds a new ad native and a new request; the final 4000 is the load timeout
        // in milliseconds, after which onTimeout fires.
        TTAdSdk.getAdManager().createAdNative(context)
            .loadSplashAd(
                AdSlot.Builder()
                    .setCodeId(adData.codeValue)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(1080f, 1920f)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build(),
                object : TTAdNative.SplashAdListener {
                    override fun onError(p0: Int, message: String) {
                        loadListener?.onSplashAdLoadFail(p0, message)

                    }

                    override fun onTimeout() {
                        // A timeout carries no SDK error code, so it is reported as code 0.
                        loadListener?.onSplashAdLoadFail(0, "time out")
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        // Success is reported before the null check, so the load listener can
                        // receive null.
                        loadListener?.onSplashAdLoadSuccess(ad)
                        ad ?: return
                        setAdInteractionListener(ad)
                        val view = ad.splashView
                        // The view is placed only if a container is set and the activity is still
                        // alive; otherwise the ad loads but is not shown. Old children are cleared
                        // first, so only this splash is left in the container.
                        if (view != null && container != null && !context.isFinishing) {
                            container!!.removeAllViews()
                            container!!.addView(view)
                        }
                    }
                },
                4000,
            )
    }

    /**
     * Passes on click, show, skip and countdown-end events; only the show event carries adData,
     * and the view and int arguments are dropped.
     */
    private fun setAdInteractionListener(ad: TTSplashAd) {
        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(p0: View?, p1: Int) {
                showListener?.onAdClicked()
            }

            override fun onAdShow(p0: View?, p1: Int) {
                showListener?.onAdShow(adData)
            }

            override fun onAdSkip() {
                showListener?.onAdSkip()
            }

            override fun onAdTimeOver() {
                showListener?.onAdTimeOver()
            }
        })
    }

    // Showing a splash means loading it with the default arguments; it is displayed once loaded.
    override fun show() {
        loadAd()
    }
}
