/*
 * Wraps a TTAdSdk banner express ad in the IBannerAd contract. loadAd requests one 300x45 dp
 * banner, stores the first result in mAd and calls show() at once. show() attaches the interaction
 * and dislike callbacks and starts rendering, and both listeners then receive the ad's view. SDK
 * render, click and show events are forwarded to showListener, and picking a dislike reason
 * empties the banner's parent container.
 */
package com.bradabex.ad.adapter.pang

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bradabex.ad.base.dispatch.IBannerAd
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.BannerAdLoadListener

class PangBannerAd(
    override val context: Activity,
    override val codeId: String,
) : IBannerAd {

    /**
     * Set only by a successful load, and never cleared here, so once a load succeeds isReady stays
     * true.
     */
    private var mAd: TTNativeExpressAd? = null

    override var showListener: BannerAdListener? = null

    override var loadListener: BannerAdLoadListener? = null

    override var bannerView: View? = null

    override fun isReady(): Boolean {
        return mAd != null;
    }

    override fun show() {
        if (!isReady()) {
            return
        }
        val ad = mAd ?: return
        // Slide interval in milliseconds: 30 * 1000 = 30000.
        ad.setSlideIntervalTime(30 * 1000)
        bannerView = ad.expressAdView
        ad.setExpressInteractionListener(
            object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                    showListener?.onAdClicked()
                }

                override fun onAdShow(view: View?, type: Int) {
                    showListener?.onAdShow()
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    showListener?.onAdShowFail(msg)
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    // A successful render is reported as onAdOpened, because the SDK's own
                    // onAdShow already drives showListener.onAdShow.
                    showListener?.onAdOpened()
                }
            })
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            // Removes every child of the banner's parent, not just the banner, and does nothing if
            // bannerView is not attached.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                ((bannerView?.parent as? ViewGroup))?.removeAllViews()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
        ad.render()

    }

    override fun loadAd(autoPlay: Boolean) {
        // 创建TTAdNative对象
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id

            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1条
            .setExpressViewAcceptedSize(300f, 45f) //期望模板广告view的size,单位dp

            .setAdLoadType(TTAdLoadType.UNKNOWN)
            .build()

        adNativeLoader.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                loadListener?.onAdLoadFailed(code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Only the first ad is kept. An empty or null list leaves mAd unchanged, so the
                // listeners get the earlier ad's view or null.
                ads?.firstOrNull()?.let {
                    mAd = it
                    show()
                }
                // Runs after show(), so the view handed out already has its callbacks attached and
                // rendering started.
                loadListener?.onAdLoad(mAd?.expressAdView)
                showListener?.onAdLoad(mAd?.expressAdView)
            }
        })
    }
}
