/*
 * Wraps a TTAdSdk rewarded video in the IRewardAd contract. loadAd requests an ad for
 * adData.codeValue, and the ad counts as ready only once the SDK reports it cached. show() clears
 * the loaded flag, attaches a listener that forwards playback, click, close and reward events to
 * showListener, and plays the video in the context activity, so each cached load allows one show.
 */
package com.bradabex.ad.adapter.pang

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bradabex.ad.base.dispatch.IRewardAd
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.entity.RewardItem2

// 穿山甲
class PangRewardAd(
    override val context: Activity, override val adData: AdData
) : IRewardAd {

    override var showListener: RewardAdShowListener? = null

    override var loadListener: RewardVideoAdListener? = null

    /**
     * Passed unchanged into every RewardItem2 built here, and this class never changes it.
     */
    override var isCache: Boolean = false

    var rewardAd: TTRewardVideoAd? = null

    /**
     * True from the cached callback until the next show(). Together with rewardAd it gates show().
     */
    var mIsLoaded: Boolean = false


    override fun isReady(): Boolean {
        return rewardAd != null && mIsLoaded
    }

    override fun show() {
        if (!isReady()) {
            return
        }
        // Cleared before playback so that a repeated show() returns early until another ad is
        // cached.
        mIsLoaded = false;
        rewardAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    // onAdShow and onRewardEarned build the same RewardItem2 from isCache, "0" and
                    // adData.
                    val item = RewardItem2(isCache, "0", adData)
                    showListener?.onAdShow(item)
                }

                override fun onAdVideoBarClick() {
                    showListener?.onRewardClick()
                }

                override fun onAdClose() {
                    showListener?.onRewardedAdClosed()
                }

                override fun onVideoComplete() {
                    showListener?.onVideoComplete()
                }

                override fun onVideoError() {
                    showListener?.onVideoError()
                }

                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                    // The reward is forwarded only when the SDK verifies it. The amount, name and
                    // error arguments are ignored.
                    if (!rewardVerify) {
                        return
                    }
                    val item = RewardItem2(isCache, "0", adData)
                    showListener?.onRewardEarned(item)
                }

                override fun onSkippedVideo() {
                    showListener?.onSkippedVideo()
                }
            })
        rewardAd?.showRewardVideoAd(context)
    }

    override fun loadAd(autoPlay: Boolean) {
        // 创建TTAdNative对象
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adData.codeValue) //广告位id
            .setExpressViewAcceptedSize(500f, 500f) //期望视频的播放器宽高（单位dp)
            .setUserID(  "tag123") //设置用户id
            .setMediaExtra( "media_extra") //用户扩展数据
            .setOrientation(1)
            .setAdLoadType(TTAdLoadType.UNKNOWN)
            .build()

        adNativeLoader.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.e("PangRewardAd", "Callback --> onError: $code, $message")
                    loadListener?.onRewardVideoAdLoadFailed(message)
                }

                // loadListener hears of the load here, but isReady() stays false until
                // onRewardVideoCached(ad) below runs.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Log.e("PangRewardAd", "Callback --> onRewardVideoCached")
                    loadListener?.onRewardVideoAdLoad();
                }

                override fun onRewardVideoCached() {

                }

                // rewardAd and mIsLoaded are set only here, both before the listener is told, so
                // show() works from inside that callback.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Log.e("PangRewardAd", "Callback --> onRewardVideoCached:" + ad)
                    mIsLoaded = true
                    rewardAd = ad
                    loadListener?.onRewardVideoCached()
                }

            })
    }

}
