/*
 * Loads a KsAdSDK splash ad and, once it has loaded, places its view into container, so loading
 * and showing are one step. Interaction events are routed through KsSplashInteractionListener to
 * showListener. container must be set before the load finishes, or the ad view is not added
 * anywhere.
 */
package com.bradabex.ad.adapter.ks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bradabex.ad.base.dispatch.ISplashAd
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

class KsSplash(override val context: Activity, override val adData: AdData) : ISplashAd {

    override var container: ViewGroup? = null

    override var showListener: SplashAdListener? = null

    override var loadListener: SplashAdLoadListener? = null

    override fun isReady(): Boolean {
        // Always true, because show performs the load itself, so there is nothing to wait for
        // beforehand.
        return true
    }

    override fun show() {
        // 开屏广告在加载完成时直接添加到容器展示
        loadAd()
    }

    override fun loadAd(autoPlay: Boolean) {
        // Here a codeValue that does not parse as a Long falls back to scene id 0.
        val scene = KsScene.Builder(adData.codeValue.toLongOrNull() ?: 0).build()

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                loadListener?.onSplashAdLoadFail(code, msg)
                // The container is hidden on failure so that no empty area is left on screen.
                container?.visibility = View.GONE
            }

            override fun onRequestResult(adNumber: Int) {
            }

            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                loadListener?.onSplashAdLoadSuccess(ad)
                container?.visibility = View.VISIBLE
                container?.addView(ad?.getView(context, KsSplashInteractionListener(this@KsSplash)))
            }

        })
    }
}
