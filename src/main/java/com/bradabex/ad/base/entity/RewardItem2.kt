package com.bradabex.ad.base.entity

/**
 * 激励视频展示、奖励时回调的信息
 *
 * @param isCache 是否是缓存的广告
 * @param ecpm 广告的 ecpm
 */
data class RewardItem2(
    val isCache: Boolean,
    val ecpm: String,
    val adData: AdData
)
