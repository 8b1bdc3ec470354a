/*
 * Builds an IAdType for one ad code. Each load method switches on the code's advertiser number and
 * constructs that platform's adapter, passing the activity and either the whole AdData or only its
 * codeValue. getAd gets a position's codes through loadAdCodes and passes them on as a mutable
 * list.
 */
package com.bradabex.ad.dispatch

import android.app.Activity
import com.bradabex.ad.adapter.gromore.GroMoreBanner
import com.bradabex.ad.adapter.gromore.GroMoreReward
import com.bradabex.ad.adapter.gromore.GroMoreSplash
import com.bradabex.ad.adapter.ks.KsRewardAd
import com.bradabex.ad.adapter.ks.KsSplash
import com.bradabex.ad.adapter.pang.PangBannerAd
import com.bradabex.ad.adapter.pang.PangRewardAd
import com.bradabex.ad.base.dispatch.AdDispatcher
import com.bradabex.ad.base.dispatch.IAdType
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.pangle.PangSplash
import com.bradabex.ad.union.UnionBannerAd
import com.bradabex.ad.union.UnionReward
import com.bradabex.ad.union.UnionSplash

/**
 * Picks the adapter for a code by its advertiser: 1 Pangle, 2 GDT, 5 GroMore, 6 Kuaishou; any
 * other advertiser gives no ad. Codes come from [loadAdCodes], which subclasses override; by
 * default no code is loaded.
 */
open class NoopAdDispatcher : AdDispatcher {

    override fun loadSplash(context: Activity, data: AdData): IAdType? = when (data.advertiser) {
        ADVERTISER_PANGLE -> PangSplash(context, data)
        ADVERTISER_GDT -> UnionSplash(context, data)
        ADVERTISER_GROMORE -> GroMoreSplash(context, data)
        ADVERTISER_KUAISHOU -> KsSplash(context, data)
        else -> null
    }

    /**
     * Banners have no Kuaishou case, so advertiser 6 returns null here even though splash and
     * reward ads handle it.
     */
    override fun loadBanner(context: Activity, data: AdData): IAdType? = when (data.advertiser) {
        ADVERTISER_PANGLE -> PangBannerAd(context, data.codeValue)
        ADVERTISER_GDT -> UnionBannerAd(context, data.codeValue)
        // The GroMore banner receives the screen width in pixels as its width.
        ADVERTISER_GROMORE -> GroMoreBanner(context.resources.displayMetrics.widthPixels, context, data.codeValue)
        else -> null
    }

    override fun loadRewardAd(context: Activity, data: AdData): IAdType? = when (data.advertiser) {
        ADVERTISER_PANGLE -> PangRewardAd(context, data)
        ADVERTISER_GDT -> UnionReward(context, data)
        ADVERTISER_GROMORE -> GroMoreReward(context, data)
        ADVERTISER_KUAISHOU -> KsRewardAd(context, data)
        else -> null
    }

    override fun getAd(positionId: String, call: (MutableList<AdData>) -> Unit) {
        // toMutableList makes a new list, so the caller can change it without affecting the list
        // loadAdCodes produced.
        loadAdCodes(positionId) { call(it.toMutableList()) }
    }

    /**
     * Loads the codes of the position [cacheKey]; the default has none.
     */
    open fun loadAdCodes(cacheKey: String, callback: (List<AdData>) -> Unit) {
        // The callback runs immediately on the calling thread, so getAd reports an empty list
        // before it returns.
        callback(emptyList())
    }

    companion object {
        const val ADVERTISER_PANGLE = 1
        const val ADVERTISER_GDT = 2
        const val ADVERTISER_GROMORE = 5
        const val ADVERTISER_KUAISHOU = 6
    }
}
