/*
 * Loads a Tencent unified banner for a code ID and passes its events to a load listener and a show
 * listener. loadAd creates the banner view, stores it in bannerView and starts loading at once.
 * When an ad arrives, both listeners get that stored view; when none comes, only the load listener
 * gets the SDK's error code and message.
 */
package com.bradabex.ad.union

import android.app.Activity
import android.view.View
import com.bradabex.ad.base.dispatch.IBannerAd
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.BannerAdLoadListener
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class UnionBannerAd(
    override val context: Activity,
    override val codeId: String,
) : IBannerAd {

    override var bannerView: View? = null
    override var showListener: BannerAdListener? = null
    override var loadListener: BannerAdLoadListener? = null

    override fun isReady(): Boolean = true

    override fun loadAd(autoPlay: Boolean) {
        // Each call replaces bannerView with a new view. The callbacks read the field when they
        // fire, so they pass the view stored last.
        bannerView = UnifiedBannerView(context, codeId, object : UnifiedBannerADListener {
            override fun onADReceive() {
                loadListener?.onAdLoad(bannerView)
                showListener?.onAdLoad(bannerView)
            }

            override fun onADExposure() {
                showListener?.onAdOpened()
            }

            override fun onADClosed() {
                showListener?.onAdClosed()
            }

            override fun onADClicked() {
                showListener?.onAdClicked()
            }

            override fun onADLeftApplication() {
                showListener?.onAdLeftApplication()
            }

            override fun onNoAD(p0: AdError) {
                loadListener?.onAdLoadFailed(p0.errorCode, p0.errorMsg)
            }

            override fun onADOpenOverlay() {

            }

            override fun onADCloseOverlay() {

            }

        }).apply { loadAD() }
    }

    override fun show() {

    }
}
