/*
 * A feed-ad callback that adds an onResults hook for fetched ads, empty by default.
 */
package com.bradabex.ad.base

abstract class OnFeedAdListener : AdCallback() {

    /**
     * 拉取到广告
     */
    open fun onResults(result: List<Any?>?) {

    }

}
