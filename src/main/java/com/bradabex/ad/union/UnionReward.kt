/*
 * Adapts a rewarded video from the com.qq.e SDK to the IRewardAd contract. loadAd builds a fresh
 * RewardVideoAD whose listener sends load events to loadListener and playback events to
 * showListener. Reward events are wrapped in a RewardItem2 carrying isCache, the eCPM and adData.
 * show needs loadAd to have run first. When the ad is not ready, show reloads with autoPlay set,
 * so onVideoCached plays the new ad once it is cached. isReady rejects an ad that was already
 * shown or is within a second of expiry.
 */
package com.bradabex.ad.union

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import com.bradabex.ad.base.dispatch.IRewardAd
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.entity.AdData
import com.bradabex.ad.base.entity.RewardItem2
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import java.util.Locale

class UnionReward(override val context: Activity, override val adData: AdData) : IRewardAd {

    /**
     * Replaced on every loadAd call. It is null until the first call, so until then show does
     * nothing and isReady returns false.
     */
    private var rewardVideoAD: RewardVideoAD? = null
    var adLoaded = false
    override var showListener: RewardAdShowListener? = null
    override var loadListener: RewardVideoAdListener? = null
    override var isCache = false

    override fun show() {
        val rewardAd = rewardVideoAD ?: return
        // A shown or expired ad is not played; a new one is requested instead. Its autoPlay makes
        // onVideoCached call show again, which repeats the isReady check on the new object.
        if (isReady()) rewardAd.showAD()
        else loadAd(true)
    }

    override fun loadAd(autoPlay: Boolean) {
        rewardVideoAD =
                RewardVideoAD(context, adData.codeValue, object : RewardVideoADListener {
                    override fun onADLoad() {
                        loadListener?.onRewardVideoAdLoad()
                    }

                    override fun onVideoCached() {
                        // Set only once the video is cached; onADShow clears it again.
                        adLoaded = true
                        loadListener?.onRewardVideoCached()
                        if (autoPlay) {
                            show()
                        }
                    }

                    override fun onADShow() {
                        adLoaded = false

                        // The eCPM falls back to 0 if the field is null and is passed on as a
                        // string.
                        showListener?.onAdShow(
                                RewardItem2(
                                        isCache,
                                        (rewardVideoAD?.ecpm ?: 0).toString(),
                                        adData
                                )
                        )
                    }

                    override fun onADExpose() {
                    }

                    override fun onReward(map: Map<String, Any>?) {
                        showListener?.onRewardEarned(
                                RewardItem2(
                                        isCache,
                                        (rewardVideoAD?.ecpm ?: 0).toString(),
                                        adData
                                )
                        )
                    }

                    override fun onADClick() {
                        showListener?.onRewardClick()
                    }

                    override fun onVideoComplete() {
                        showListener?.onVideoComplete()
                    }

                    override fun onADClose() {
                        showListener?.onRewardedAdClosed()
                    }

                    override fun onError(adError: AdError) {
                        val message = String.format(
                                Locale.getDefault(), "onError, error code: %d, error msg: %s",
                                adError.errorCode, adError.errorMsg
                        )
                        Log.e("UnionReward", message)
                        // Only the message reaches the listener; the numeric code goes to the log
                        // alone.
                        loadListener?.onRewardVideoAdLoadFailed(adError.errorMsg)
                    }
                })
        // Starts the request; its outcome arrives through the listener above.
        rewardVideoAD?.loadAD()
    }

    override fun isReady(): Boolean {
        val ad = rewardVideoAD ?: return false
        // Ready means not yet shown and not near expiry; each failing case logs a message and
        // falls through to false.
        if (!ad.hasShown()) {
            val currentTime = SystemClock.elapsedRealtime()
            // Treat the ad as expired one second before its expiry timestamp
            if (currentTime < ad.expireTimestamp - 1000) {
                // With expireTimestamp 60000, a time of 58999 returns true, while 59000 already
                // counts as expired.
                return true
            }
            Log.e("UnionReward", "激励视频广告已过期，请再次请求广告后进行广告展示！")
        } else {
            Log.e("UnionReward", "此条广告已经展示过，请再次请求广告后进行广告展示！")
        }
        return false
    }

}
