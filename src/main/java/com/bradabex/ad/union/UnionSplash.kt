/*
 * Adapts a splash ad from the com.qq.e SDK to the ISplashAd contract. Fetching and displaying
 * happen in one SDK call into container, so show simply runs loadAd and isReady always reports
 * true; container should be set before show. SDK callbacks go to loadListener for the load outcome
 * and to showListener for display, click and dismissal.
 */
package com.bradabex.ad.union

import android.app.Activity
import android.view.ViewGroup
import com.bradabex.ad.base.dispatch.ISplashAd
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class UnionSplash(override val context: Activity, override val adData: AdData) : ISplashAd {

    private var splashAD: SplashAD? = null
    override var container: ViewGroup? = null
    override var loadListener: SplashAdLoadListener? = null
    override var showListener: SplashAdListener? = null
    override fun show() {
        loadAd()
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun loadAd(autoPlay: Boolean) {
        splashAD = SplashAD(context, adData.codeValue, object : SplashADListener {
            override fun onADExposure() {
            }

            override fun onADDismissed() {
                showListener?.onAdDismiss()
            }

            override fun onNoAD(error: AdError?) {
                // A null error is reported as code 0 with a null message.
                loadListener?.onSplashAdLoadFail(error?.errorCode ?: 0, error?.errorMsg)
            }

            override fun onADPresent() {
                showListener?.onAdShow(adData)
            }

            override fun onADClicked() {
                showListener?.onAdClicked()
            }

            override fun onADTick(millisUntilFinished: Long) {

            }

            override fun onADLoaded(expireTimestamp: Long) {
                // Success passes null instead of an ad object, and the expiry timestamp is
                // dropped.
                loadListener?.onSplashAdLoadSuccess(null)
            }
        }, 0)
        splashAD?.fetchAndShowIn(container)
    }

}
