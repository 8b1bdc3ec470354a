/*
 * Callbacks for a playing reward video. The show and reward events carry a RewardItem2, and the
 * reward event may carry null.
 */
package com.bradabex.ad.base.dispatch.listener

import com.bradabex.ad.base.entity.RewardItem2

/**
 * 激励视频展示监听
 */
interface RewardAdShowListener {

    fun onAdShow(rewardItem: RewardItem2)

    fun onRewardClick()

    fun onSkippedVideo()

    fun onAdError(error: String?)

    fun onVideoComplete()

    fun onVideoError()

    fun onRewardedAdClosed()

    /**
     * 获得奖励
     */
    fun onRewardEarned(rewardItem: RewardItem2?)

}
