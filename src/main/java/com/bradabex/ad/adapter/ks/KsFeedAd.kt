/*
 * Requests up to three Kuaishou feed ads for adData.codeValue, parsed as a Long scene id, and
 * passes results to a KsFeedAdListener.
 */
package com.bradabex.ad.adapter.ks

import com.bradabex.ad.base.entity.AdData
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class KsFeedAd(private val adData: AdData) {

    fun loadAd() {
        // toLong throws NumberFormatException when codeValue is not numeric.
        val scene = KsScene.Builder(adData.codeValue.toLong())
            .adNum(3)
            .build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, KsFeedAdListener())
    }

    class KsFeedAdListener: KsLoadManager.FeedAdListener{
        override fun onError(code: Int, msg: String) {

        }

        override fun onFeedAdLoad(list: MutableList<com.kwad.sdk.api.KsFeedAd>?) {
            if(list?.isEmpty() == true){

            }
        }

    }
}
