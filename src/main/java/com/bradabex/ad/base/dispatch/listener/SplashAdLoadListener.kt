/*
 * Splash load-result callbacks, no-ops by default; a success delivers the loaded object untyped.
 */
package com.bradabex.ad.base.dispatch.listener

interface SplashAdLoadListener {

    fun onSplashAdLoadSuccess(obj: Any?) {

    }

    fun onSplashAdLoadFail(code: Int, msg: String?) {

    }

}
