package com.bradabex.ad.base.dispatch

import android.app.Activity
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.entity.AdData

/**
 * 激励视频相关接口
 */
interface IRewardAd : IAdType {

    /**
     * Reports load outcome and caching. showListener covers playback.
     */
    var loadListener: RewardVideoAdListener?

    var showListener: RewardAdShowListener?

    val context: Activity

    val adData: AdData

    override fun isReady(): Boolean

    /**
     * Whether the ad was taken from the cache; it is reported with the reward items.
     */
    var isCache: Boolean

}
