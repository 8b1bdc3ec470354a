/*
 * Wraps a KsAdSDK reward video behind IRewardAd. loadAd requests an ad for the scene built from
 * adData.codeValue, keeps the first returned KsRewardVideoAd in rewardAd and notifies
 * loadListener. show then attaches an interaction listener that forwards playback, click, close
 * and reward events to showListener before playing. Calling show before a load has succeeded only
 * starts a new load, so the caller must call show again once loading has finished.
 */
package com.bradabex.ad.adapter.ks

import android.app.Activity
import android.util.Log
import com.bradabex.ad.base.dispatch.IRewardAd
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.entity.RewardItem2
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

class KsRewardAd(override val context: Activity, override val adData: AdData) : IRewardAd {

    override var loadListener: RewardVideoAdListener? = null

    override var showListener: RewardAdShowListener? = null

    override var isCache = false

    /**
     * Set only by a successful load and replaced by each later successful load; isReady reads its
     * availability flag.
     */
    var rewardAd: KsRewardVideoAd? = null

    override fun isReady(): Boolean {
        return rewardAd?.isAdEnable == true
    }

    override fun show() {
        if (isReady()) {

            // Attached before showRewardVideoAd so that no playback event is missed.
            rewardAd?.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                override fun onAdClicked() {
                    Log.e("KsRewardAd", "激励视频⾴告点击")
                    showListener?.onRewardClick()
                }

                override fun onPageDismiss() {
                    Log.e("KsRewardAd", "激励视频⾴告关闭")
                    showListener?.onRewardedAdClosed()
                }

                override fun onRewardStepVerify(index: Int, count: Int) {
                    Log.e("KsRewardAd", "激励视频⾴告分阶段获取激励")
                }

                override fun onRewardVerify() {
                    Log.e("KsRewardAd", "激励视频⾴告获取激励")
                    // The reward carries isCache, the ad's ecpm as text (or "0" when rewardAd or
                    // its ecpm is null) and adData; for example, an ecpm of 120 gives "120".
                    showListener?.onRewardEarned(RewardItem2(isCache, rewardAd?.ecpm?.toString() ?: "0", adData))
                }

                override fun onVideoPlayEnd() {
                    Log.e("KsRewardAd", "激励视频⾴告播放完成")
                    showListener?.onVideoComplete()
                }

                override fun onVideoPlayError(index: Int, count: Int) {
                    Log.e("KsRewardAd", "激励视频⾴告播放出错")
                    showListener?.onVideoError()
                }

                override fun onVideoPlayStart() {
                    Log.e("KsRewardAd", "激励视频⾴告播放开始")
                    // Playback start is the event reported to showListener as the ad being shown.
                    showListener?.onAdShow(RewardItem2(isCache, rewardAd?.ecpm?.toString() ?: "0", adData))
                }

                override fun onVideoSkipToEnd(l: Long) {
                    Log.e("KsRewardAd", "onVideoSkipToEnd")
                    showListener?.onSkippedVideo()
                }

            })
            rewardAd?.showRewardVideoAd(context, null)
        } else {
            // 激励视频⾴告未就绪
            loadAd()
        }
    }

    override fun loadAd(autoPlay: Boolean) {
        // A codeValue that does not parse as a Long, such as "abc", falls back to scene id 10.
        val scene = KsScene.Builder(adData.codeValue.toLongOrNull() ?: 10).build()

        try {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    Log.e("KsRewardAd", "激励视频⾴告请求失败$code$msg")
                    loadListener?.onRewardVideoAdLoadFailed(msg)
                }

                override fun onRequestResult(adNumber: Int) {
                    Log.e("KsRewardAd", "激励视频⾴告请求填充 $adNumber")
                }

                override fun onRewardVideoAdLoad(adList: MutableList<KsRewardVideoAd>?) {
                    // A null or empty list reports neither success nor failure, so loadListener
                    // hears nothing.
                    if (adList?.isNotEmpty() == true) {
                        this@KsRewardAd.rewardAd = adList[0]
                        loadListener?.onRewardVideoAdLoad()
                        loadListener?.onRewardVideoCached()
                        Log.e("KsRewardAd", "激励视频⾴告请求成功")
                    }
                }

            })
        } catch (e: Exception) {
            // Any exception thrown while starting the request is reported as a load failure with a
            // fixed message instead of propagating.
            loadListener?.onRewardVideoAdLoadFailed("init failed")
        }

    }
}
