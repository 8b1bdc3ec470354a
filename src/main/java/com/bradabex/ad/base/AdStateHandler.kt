/*
 * Turns AdCallback events into one readiness signal: closing reports ready, a load error reports
 * not ready, and the other events only forward to the base class. Subclasses react by overriding
 * setReady, which does nothing here.
 */
package com.bradabex.ad.base

open class AdStateHandler : AdCallback() {


    override fun onStateChanged(state: Boolean) {
        super.onStateChanged(state)
        // 广告不同状态下的回调
    }

    /**
     * 广告展示时回调
     */
    override fun onShow() {
        super.onShow()
    }

    /**
     * 广告关闭时回调
     */
    override fun onClose() {
        super.onClose()
        setReady(true)
    }

    /**
     * 广告发生点击时回调
     */
    override fun onClick() {
        super.onClick()
    }

    /**
     * 广告创建状态，可用于处理 loading
     */
    open fun setReady(ready: Boolean) {
    }

    /**
     * 加载失败
     */
    override fun onError(msg: String?) {
        super.onError(msg)
        // The base handler runs before readiness is cleared.
        setReady(false)
    }

    /**
     * 加载成功
     */
    override fun onLoad() {
        super.onLoad()
    }

}
