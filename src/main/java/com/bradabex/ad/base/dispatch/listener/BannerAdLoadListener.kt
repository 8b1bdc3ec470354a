/*
 * Banner load-result callbacks, both no-ops by default; a failure carries a code and an optional
 * message.
 */
package com.bradabex.ad.base.dispatch.listener

/**
 * 广告加载监听
 */
interface BannerAdLoadListener {

    fun onAdLoad(bannerView: Any?){

    }

    fun onAdLoadFailed(code: Int, msg: String?) {

    }

}
