/*
 * Routes an AdData to the dispatcher loader that matches its type, then reports the built ad, or
 * null, through a callback. The dispatcher's loaders return directly, so the callback runs before
 * loadAdapter returns.
 */
package com.bradabex.ad.base.dispatch

import android.app.Activity
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.entity.AdType

/**
 * 广告适配器
 */
class CLAdAdapter(private val context: Activity, private val dispatcher: AdDispatcher) {

    /**
     * Uses the Activity given at construction; SPLASH is handled inline in loadAdapter but behaves
     * the same way as these helpers.
     */
    private fun loadBanner(data: AdData, result: ((IAdType?) -> Unit)) {
        val ad: IAdType? = dispatcher.loadBanner(context, data)
        result.invoke(ad)
    }

    private fun loadRewardAd(data: AdData, result: ((IAdType?) -> Unit)) {
        val ad: IAdType? = dispatcher.loadRewardAd(context, data)
        result.invoke(ad)
    }

    fun loadAdapter(data: AdData, result: ((IAdType?) -> Unit)) {
        // Every branch calls back once: FEED and unknown types with null, so the waterfall moves on.
        when (AdType.fromValue(data.type)) {
            AdType.SPLASH -> {
                val ad: IAdType? = dispatcher.loadSplash(context, data)
                result.invoke(ad)
            }
            AdType.BANNER -> loadBanner(data, result)
            // AdDispatcher has no feed loader, so FEED data is never built here.
            AdType.FEED -> {
                result.invoke(null)
            }
            AdType.REWARD -> loadRewardAd(data, result)
            else -> result.invoke(null)
        }
    }
}
