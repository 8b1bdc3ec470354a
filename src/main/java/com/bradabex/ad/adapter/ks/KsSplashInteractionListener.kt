/*
 * Forwards splash-screen interaction callbacks to the owning KsSplash's current showListener,
 * mapping show end to onAdDismiss and skip to onAdSkip; the three download-tips dialog callbacks
 * are ignored.
 */
package com.bradabex.ad.adapter.ks

import com.kwad.sdk.api.KsSplashScreenAd

class KsSplashInteractionListener(private val splash: KsSplash) : KsSplashScreenAd.SplashScreenAdInteractionListener {

    override fun onAdClicked() {
        splash.showListener?.onAdClicked()
    }

    override fun onAdShowEnd() {
        splash.showListener?.onAdDismiss()
    }

    override fun onAdShowError(code: Int, extra: String?) {
        splash.showListener?.onAdShowFail(code, extra)
    }

    override fun onAdShowStart() {
        // Show start reports the splash's adData rather than the SDK ad object.
        splash.showListener?.onAdShow(splash.adData)
    }

    override fun onDownloadTipsDialogCancel() {
    }

    override fun onDownloadTipsDialogDismiss() {
    }

    override fun onDownloadTipsDialogShow() {
    }

    override fun onSkippedAd() {
        splash.showListener?.onAdSkip()
    }
}
