/*
 * Acts only when the load was requested with playImmediately. A failure then forwards the message
 * to the ad's result.onError. Caching, not the earlier onFullVideoAdLoad event, triggers
 * fullVideoAd.showAd.
 */
package com.bradabex.ad.ads

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback

/**
 * 全屏加载回调
 */
class FullVideoLoadCallback(
    private val playImmediately: Boolean,
    private val fullVideoAd: FullVideoAd,
) : GMFullVideoAdLoadCallback {

    override fun onFullVideoLoadFail(adError: AdError) {
        if (playImmediately) {
            fullVideoAd.result.onError(adError.message)
        }
    }

    override fun onFullVideoAdLoad() {
    }

    override fun onFullVideoCached() {
        if(playImmediately){
            fullVideoAd.showAd()
        }
    }

}
