package com.bradabex.ad

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.GMBaseAd
import com.bradabex.ad.base.OnAdListener

/**
 * GroMore 广告基类。Subclasses build their ad in loadAdWithCallback, store it with setAd and show
 * it in showAd.
 */
abstract class CLAd<T : GMBaseAd>(val activity: Activity, val codeId: String, val result: OnAdListener) {

    private var _ad: T? = null

    val ad: T?
        get() = _ad

    val logTag: String = "GROMORE_CLAd"

    /**
     * The playImmediately flag of the last load.
     */
    var isLoadRequested: Boolean = false
        private set

    fun setAd(ad: T?) {
        _ad = ad
    }

    fun load(playImmediately: Boolean) {
        isLoadRequested = playImmediately
        loadAdWithCallback(playImmediately)
    }

    abstract fun loadAdWithCallback(playImmediately: Boolean)

    abstract fun showAd()

    open fun destroy() {
        _ad?.destroyAd()
        _ad = null
    }
}
