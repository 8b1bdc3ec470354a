/*
 * Splash display callbacks, all no-ops by default; only onAdShow receives the AdData.
 */
package com.bradabex.ad.base.dispatch.listener

import com.bradabex.ad.base.entity.AdData

interface SplashAdListener {

    fun onAdShow(adData: AdData) {

    }

    fun onAdShowFail(code: Int, msg: String?) {

    }

    fun onAdClicked() {

    }

    fun onAdDismiss() {

    }

    fun onAdSkip() {

    }

    fun onAdTimeOver() {

    }

}
