/*
 * Loads and plays a rewarded video through the GMRewardAd type and forwards its events to the
 * AdCallback supplied by the caller. doLoad either reuses an ad that is already ready or starts a
 * new request. A background request (playImmediately false) is kept in ad for a later show, while
 * an immediate request plays itself from onRewardVideoCached. show consumes the ready stored ad or
 * falls back to load(true). While an ad is on screen, cpm holds its preEcpm, and it returns to
 * "-2" when the ad closes.
 */
package com.bradabex.ad.ads

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bradabex.ad.AdLoader
import com.bradabex.ad.base.AdCallback

/**
 * 激励 AD
 * @param vertical 是否是竖版
 */
class RewardAd(
    private val activity2: Activity,
    codeId: String,
    private val vertical: Boolean = true,
    result: AdCallback
) : AdLoader<GMRewardAd>(activity2, codeId, result) {

    private var loading = false
    private var loaded = false

    /**
     * Price returned by getSlotId: "-2" until an ad is shown, then the shown ad's preEcpm (an
     * empty string if that is null), and "-2" again after onRewardedAdClosed.
     */
    var cpm: String = "-2"

    public override fun getSlotId() = cpm
    /**
     * Yields the stored ad only once the SDK reports isReady; an ad that is still loading, or no
     * ad, gives null.
     */
    private fun getReadyAd(): GMRewardAd? = ad?.takeIf { it.isReady }?.let { ad }

    override fun show() {
        getReadyAd()?.run {
            showRewardAd(this, true)
            // Clearing ad after playing makes each stored ad play at most once, so the next show
            // goes to load(true).
            ad = null
        } ?: load(true)
    }

    override fun doLoad(playImmediately: Boolean) {
        val customData = HashMap<String, String>()
        customData["pangle"] = "pangle media_extra"
        customData["gdt"] = "gdt custom data"
        customData["ks"] = "ks custom data" // 传激励视频透传参数

        // The orientation maps vertical true to 1 and false to 2. The slot is built before the
        // ready check, so it goes unused when that check returns early.
        val adSlot = GMAdSlotRewardVideo.Builder()
            .setMuted(true)
            .setVolume(0f)
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setCustomData(customData)
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(3)  //奖励的数量
            .setUserID("user123")// 用户id
            .setUseSurfaceView(true)// 视频播放是否优先使用SurfaceView播放视频
            .setOrientation(if (vertical) 1 else 2) //期望视频的播放方向：1 竖版，2 横版
            .build()

        // When a ready ad is already held, no second request is made; an immediate request plays
        // the held ad through show, which also clears it.
        if (getReadyAd() != null) { // 广告已获取未领取，不再加载
            Log.e(
                logTag,
                "已有一个缓存，不再重复加载"
            )
            if (playImmediately) {
                show()
            }
            return
        }
        val rewardAd = GMRewardAd(activity2, codeId)// 创建GMRewardAd广告对象
        loading = true
        rewardAd.loadAd(adSlot, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {// 广告物料加载完成的回调
                loaded = true
                loading = true
                val tempAdLoadInfoList = rewardAd.multiBiddingEcpm
                for (adLoadInfo in tempAdLoadInfoList ?: emptyList()) {
                    Log.e(
                        logTag,
                        "多阶+client相关信息 AdNetworkPlatformId" + adLoadInfo.adNetworkPlatformId + "  AdNetworkRitId:" + adLoadInfo.adNetworkRitId
                                + "  ReqBiddingType:" + adLoadInfo.reqBiddingType + "  PreEcpm:" + adLoadInfo.preEcpm + "  LevelTag:" + adLoadInfo.levelTag + "  ErrorMsg:" + adLoadInfo.errorMsg +
                                ""
                    )
                }
                Log.e(
                    logTag,
                    "load RewardVideo ad success !${rewardAd.isReady}"
                )
                Log.d(
                    logTag,
                    "reward ad loadinfos: " + rewardAd.adLoadInfoList
                )
                result.onLoad()
            }

            override fun onRewardVideoCached() {
                Log.d(
                    logTag,
                    "onRewardVideoCached....缓存成功${rewardAd.isReady}"
                )
                loading = false
                loaded = true
                // Only immediate requests play here, with cached false, because background
                // requests wait in ad until show picks them up.
                if (playImmediately) {
                    showRewardAd(rewardAd, false)
                }
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                loaded = false
                Log.e(
                    logTag,
                    "load RewardVideo ad error : " + adError.code + ", " + adError.message
                )
                Log.d(
                    logTag,
                    "reward ad loadinfos: " + rewardAd.adLoadInfoList
                )
                loading = false
                // Load errors reach the callback only for immediate requests; a failed background
                // request is logged but not reported.
                if (playImmediately) {
                    result.onError(adError.message)
                }
            }
        })
        // Only background requests are stored. The assignment runs right after loadAd is started,
        // and getReadyAd filters the ad out until isReady is true.
        if (!playImmediately) {
            ad = rewardAd
        }
    }

    /**
     * The listener is attached before showRewardAd so every playback event reaches result. cached
     * tells onShow whether the ad came from the stored ad via show (true) or was played straight
     * after caching (false).
     */
    private fun showRewardAd(rewardAd: GMRewardAd, cached: Boolean) {
        rewardAd.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardClick() {
                result.onClick()
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                result.onReward()
            }

            override fun onVideoComplete() {
                result.onComplete()
            }

            override fun onVideoError() {}
            override fun onRewardedAdShow() {
                result.onShow(cached)
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                result.onError(adError.message)
            }

            override fun onRewardedAdClosed() {
                result.onClose()
                cpm = "-2"
            }

            override fun onSkippedVideo() {}
        })
        rewardAd.showRewardAd(activity2)
        cpm = rewardAd.preEcpm ?: ""
        Logger.e(
            "AppConst.TAG",
            "adNetworkPlatformId: " + rewardAd.adNetworkPlatformId + "   adNetworkRitId：" + rewardAd.adNetworkRitId + "   preEcpm: " + rewardAd.preEcpm
        )
    }

}
