package com.bradabex.ad.base.dispatch

import android.app.Activity
import android.view.View
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.BannerAdLoadListener

/**
 * Banner 广告相关接口
 */
interface IBannerAd : IAdType {

    /**
     * Reports load outcome only. showListener receives show, click and close events.
     */
    var loadListener: BannerAdLoadListener?

    var showListener: BannerAdListener?

    /**
     * The banner's view once loaded.
     */
    var bannerView: View?

    val context: Activity

    val codeId: String

}
