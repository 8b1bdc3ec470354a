/*
 * Loads and shows a GroMore full-screen video ad. loadAdWithCallback creates a new GMFullVideoAd,
 * stores it with setAd and loads it with a FullVideoLoadCallback carrying playImmediately and this
 * object. That callback calls showAd once the video is cached. showAd plays only when an ad exists
 * and reports ready.
 */
package com.bradabex.ad.ads

import android.app.Activity
import com.bytedance.msdk.api.v2.GMAdConstant
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo
import com.bradabex.ad.CLAd
import com.bradabex.ad.base.OnAdListener

/**
 * 全屏视频广告
 */
class FullVideoAd(
    activity: Activity,
    codeId: String,
    result: OnAdListener
) : CLAd<GMFullVideoAd>(activity, codeId, result) {

    override fun loadAdWithCallback(playImmediately: Boolean) {

        setAd(GMFullVideoAd(activity, codeId))

        //创建全屏广告请求参数AdSlot
        val adSlot = GMAdSlotFullVideo.Builder()
            .setUserID("user123")//用户id
            .setOrientation(1) //期望视频的播放方向
            .build()

        ad?.loadAd(adSlot, FullVideoLoadCallback(playImmediately, this))
    }

    override fun showAd() {
        val ad = ad ?: return
        if (ad.isReady) {
            val map = HashMap<String, Any>()
            // The extras tag this showing with a preset scene and a custom scene name.
            map[GMAdConstant.GroMoreExtraKey.RIT_SCENES] =
                GMAdConstant.GroMoreRitScenes.HOME_OPEN_BONUS
            map[GMAdConstant.GroMoreExtraKey.CUSTOMIZE_RIT_SCENES] = "zidingyi_scenes"
            ad.showFullAd(activity, map)
        }
    }

}
