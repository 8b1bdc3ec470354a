package com.bradabex.ad.base.dispatch

import android.app.Activity
import android.view.ViewGroup
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData

/**
 * 开屏广告相关接口
 */
interface ISplashAd : IAdType {

    /**
     * Reports load outcome only. showListener receives show, click and dismiss events.
     */
    var loadListener: SplashAdLoadListener?

    var showListener: SplashAdListener?

    var container: ViewGroup?

    val context: Activity

    /**
     * Holds the configuration this splash ad was loaded from.
     */
    val adData: AdData

}
