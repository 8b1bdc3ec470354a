/*
 * Extends the result callback with an overridable toast helper for ad messages.
 */
package com.bradabex.ad.base

import com.blankj.utilcode.util.ToastUtils

/**
 * 全屏、插屏、Banner 广告的回调
 */
abstract class OnAdListener : ResultAdCallback() {

    /**
     * 提示广告错误信息，空信息不提示
     */
    open fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtils.showShort(message)
        }
    }

}
