/*
 * Wraps a GroMore GMRewardAd behind IRewardAd. loadAd builds the reward video slot, creates a new
 * GMRewardAd for adData.codeValue and forwards load, cache and failure callbacks to loadListener.
 * show then attaches a listener that relays reward, display, click, close and video events to
 * showListener and shows the ad in context. show does nothing while isReady is false, so callers
 * must call loadAd first and wait for a load callback. Each RewardItem2 sent to showListener
 * carries isCache, the ad's preEcpm (an empty string when null) and adData.
 */
package com.bradabex.ad.adapter.gromore

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bradabex.ad.base.dispatch.IRewardAd
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.entity.RewardItem2

internal class GroMoreReward(
    override val context: Activity,
    override val adData: AdData
) : IRewardAd{

    private val tag = "GroMoreReward"

    private var rewardAd: GMRewardAd? = null

    override var isCache = false

    override var showListener: RewardAdShowListener? = null
    override var loadListener: RewardVideoAdListener? = null

    private var loadSuccess = false

    /**
     * False until loadAd has created rewardAd, and after that it follows the SDK's own ready flag.
     */
    override fun isReady(): Boolean = rewardAd != null && rewardAd?.isReady == true

    /**
     * When the ad is not ready this returns without calling showListener, so the caller gets no
     * error event.
     */
    override fun show() {

        //当广告素材在缓存完成后可以展示广告
        if (isReady()) {
            // This listener is set anew on each show and replaces any earlier one. Because it
            // reads showListener when each event fires, a listener assigned after show still gets
            // later events.
            rewardAd?.rewardAdListener = object : GMRewardedAdListener {
                override fun onRewardVerify(rewardItem: RewardItem) {
                    // preEcpm is read when the reward is verified, not when show is called.
                    showListener?.onRewardEarned(RewardItem2(isCache, rewardAd?.preEcpm ?: "", adData))
                }

                override fun onRewardedAdShow() {
                    showListener?.onAdShow(RewardItem2(isCache, rewardAd?.preEcpm ?: "", adData))
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    showListener?.onAdError(adError.message)
                }

                override fun onRewardClick() {
                    showListener?.onRewardClick()
                }

                override fun onRewardedAdClosed() {
                    showListener?.onRewardedAdClosed()
                }

                override fun onVideoComplete() {
                    showListener?.onVideoComplete()
                }

                override fun onVideoError() {
                    showListener?.onVideoError()
                }

                override fun onSkippedVideo() {
                    showListener?.onSkippedVideo()
                }
            }
            // Only exceptions thrown during this call reach this catch block and are passed to
            // onAdError with the exception text. Failures the SDK reports later come through
            // onRewardedAdShowFail.
            try {
                rewardAd?.showRewardAd(context)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "show ad failed :$e")
                showListener?.onAdError("show ad failed :$e")
            }
        }
    }

    /**
     * Each call replaces rewardAd with a new object, so any ad loaded before is dropped and
     * isReady then follows only the newest load.
     */
    override fun loadAd(autoPlay: Boolean) {
        // Extra data passed through to each ad network, keyed by network.
        val map: MutableMap<String, String> = HashMap()
        map["pangle"] = "pangle media_extra"        //透传到广告平台的激励视频广告额外参数
        map["gdt"] = "gdt custom data"              //透传到广告平台的激励视频广告额外参数
        map["ks"] = "ks custom data"                //透传到广告平台的激励视频广告额外参数

        //创建激励视频广告位信息
        val gmAdSlotRewardVideo = GMAdSlotRewardVideo.Builder()
            .setMuted(true) //代码位默认静音效果，可选
            .setVolume(0f) //激励视频播放音量大小
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setCustomData(map) //穿山甲、广点通、快手广告平台的模板视频广告透传字段
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(3) // 奖励的数量
            .setUserID("user123") // 用户id
            .setUseSurfaceView(true) //设置渲染时使用surfaceView
            .setOrientation(1)
            .build()

        //创建激励视频广告对象
        rewardAd = GMRewardAd(context, adData.codeValue)

        // These callbacks may fire after loadAd returns. Each one reads loadListener at that
        // moment.
        rewardAd?.loadAd(gmAdSlotRewardVideo,object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {
                loadListener?.onRewardVideoAdLoad()
                loadSuccess = true
                // A null bidding list is logged as empty, so no entries are printed.
                val list1 = rewardAd?.multiBiddingEcpm
                for (info in list1 ?: emptyList()) {
                    Log.e(tag, "多阶+client相关信息 AdNetworkPlatformId" + info.adNetworkPlatformId + "  AdNetworkRitId:" + info.adNetworkRitId + "  ReqBiddingType:" + info.reqBiddingType + "  PreEcpm:" + info
                        .preEcpm + "  LevelTag:" + info.levelTag + "  ErrorMsg:" + info.errorMsg)
                }

                Log.e(tag, "load RewardVideo ad success !" + rewardAd?.isReady)
                Log.d(tag, "reward ad loadinfos: " + rewardAd?.getAdLoadInfoList())
            }

            // This can follow onRewardVideoAdLoad as a separate event, so loadListener may be told
            // twice for one load.
            override fun onRewardVideoCached() {
                loadListener?.onRewardVideoCached()
                Log.d(tag, "onRewardVideoCached....缓存成功" + rewardAd?.isReady)
                loadSuccess = true
            }

            override fun onRewardVideoLoadFail(adError: AdError) {
                loadListener?.onRewardVideoAdLoadFailed(adError.message)
                loadSuccess = false
                Log.e(tag, "load RewardVideo ad error : " + adError.code + ", " + adError.message)
                Log.d(tag, "reward ad loadinfos: " + rewardAd?.getAdLoadInfoList())
            }
        })
    }
}
