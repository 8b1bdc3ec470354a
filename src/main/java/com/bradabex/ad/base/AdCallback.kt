/*
 * Base of the ad callbacks. Every event is an open no-op, so a listener overrides only the events
 * it needs.
 */
package com.bradabex.ad.base

/**
 * 广告回调，各状态默认不处理
 */
abstract class AdCallback {

    /**
     * 广告状态变化
     */
    open fun onStateChanged(state: Boolean) {

    }

    /**
     * 加载成功
     */
    open fun onLoad() {

    }

    /**
     * 广告展示
     */
    open fun onShow() {

    }

    /**
     * 广告展示，[cached] 表示展示的是缓存的广告
     */
    open fun onShow(cached: Boolean) {
        // The cached flag is dropped here, so a listener that overrides only onShow() is also
        // called for cached shows.
        onShow()
    }

    open fun onClick() {

    }

    /**
     * 获得奖励
     */
    open fun onReward() {

    }

    /**
     * 播放完成
     */
    open fun onComplete() {

    }

    open fun onClose() {

    }

    open fun onError(msg: String?) {

    }

}
