/*
 * Rewarded-video load callbacks without default bodies, so implementers must override all three.
 */
package com.bradabex.ad.base.dispatch.listener

interface RewardVideoAdListener {

    fun onRewardVideoAdLoad()

    fun onRewardVideoAdLoadFailed(msg: String?)

    fun onRewardVideoCached()

}
