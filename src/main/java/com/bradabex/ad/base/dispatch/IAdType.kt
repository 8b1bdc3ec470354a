package com.bradabex.ad.base.dispatch

/**
 * 一个可加载、展示的广告
 */
interface IAdType {

    fun isReady(): Boolean

    /**
     * 加载广告，[autoPlay] 为 true 时加载完成后直接展示
     */
    fun loadAd(autoPlay: Boolean = false)

    fun show()

}
