/*
 * Declares the per-network contract for building splash, banner and rewarded ads from an AdData,
 * while getAd by default hands position lookup to Api.fetchAd.
 */
package com.bradabex.ad.base.dispatch

import android.app.Activity
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.net.Api

/**
 * 广告加载方法类
 */
interface AdDispatcher {

    /**
     * A null return means no ad was built, and CLAdAdapter passes that null straight to its
     * callback.
     */
    fun loadSplash(context: Activity, data: AdData) : IAdType?

    fun loadBanner(context: Activity, data: AdData) : IAdType?

    fun loadRewardAd(context: Activity, data: AdData) : IAdType?

    fun getAd(positionId: String, call: (MutableList<AdData>) -> Unit) {
        Api.fetchAd(positionId, call)
    }

}
