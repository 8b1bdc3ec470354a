/*
 * Base for ad loaders that wait until the mediation SDK has its config. Calling load either runs
 * the subclass's doLoad at once or registers a config callback that runs doLoad later with the
 * stored flag. The loaded ad is held in a field for subclasses, and destroy releases that ad and
 * removes the callback registration.
 */
package com.bradabex.ad

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.adapter.TToast
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.GMBaseAd
import com.bradabex.ad.base.AdCallback

abstract class AdLoader<T: GMBaseAd>(val activity: Activity, private val _codeId: String, private var _result: AdCallback) {
    @JvmField protected var ad: T? = null
    private var callback: (() -> Unit)? = null
    private var isLoad: Boolean = false
    private val tag = "GROMORE_CLAd"
    /**
     * One shared instance, so the object registered in load is the same one that destroy
     * unregisters.
     */
    private val configCallback = GMSettingConfigCallback {
        _onConfigCallback()
    }

    val codeId: String
        get() = _codeId
    
    var result: AdCallback
        get() = _result
        set(value) {
            _result = value
        }

    val logTag: String
        get() = tag

    fun setAd(ad: T?) {
        this.ad = ad
    }

    fun getAd(): T? {
        return ad
    }


    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    fun getCallback(): (() -> Unit)? {
        return callback
    }

    fun setLoad(load: Boolean) {
        this.isLoad = load
    }

    fun isLoad(): Boolean {
        return isLoad
    }

    /**
     * Runs only through the registered config callback, reusing the flag that load stored.
     */
    private fun _onConfigCallback() {
        Log.e(tag, "load ad 在config 回调中加载广告")
        doLoad(isLoad)
    }

    abstract fun doLoad(isLoad: Boolean)

    fun showToast(message: String?) {
        TToast.show(activity, message)
    }

    open fun load(isLoad: Boolean) {
        // Stored before branching so a deferred config callback passes the same flag to doLoad.
        this.isLoad = isLoad
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(tag, "load ad 当前config配置存在，直接加载广告")
            doLoad(isLoad)
        } else {
            Log.e(tag, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    open fun destroy() {
        ad?.destroyAd()
        // Unregistering stops a still-pending config callback from calling doLoad after this
        // loader is destroyed.
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    abstract fun show()
    open fun getSlotId(): String? {
        return "0"
    }

}
