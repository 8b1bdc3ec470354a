/*
 * Banner event callbacks with empty default bodies, so implementers override only what they need.
 */
package com.bradabex.ad.base.dispatch.listener

/**
 * 广告监听
 */
interface BannerAdListener {

    fun onAdLoad(bannerView: Any?) {

    }

    fun onAdShow() {

    }

    fun onAdShowFail(msg: String?) {

    }

    fun onAdClicked() {

    }

    fun onAdClosed() {

    }

    fun onAdOpened() {

    }

    fun onAdLeftApplication() {

    }

}
