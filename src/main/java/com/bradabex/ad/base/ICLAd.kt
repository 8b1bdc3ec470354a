/*
 * Defines what an ad platform provides: an activity-bound CLAdUnion, plus lifecycle and request
 * hooks. Most hooks have empty defaults. setVersionCode and initSdk write shared HttpClient
 * fields. Each show method calls obtainAdUnion on every request and attaches the caller's listener
 * to the ad that comes back.
 */
package com.bradabex.ad.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.bradabex.ad.base.dispatch.CLAdUnion
import com.bradabex.ad.base.dispatch.IRewardAd
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.base.net.HttpClient

interface ICLAd {

    /**
     * 更新版本号
     */
    fun setVersionCode(code: Int) {
        // The value goes into a shared HttpClient field, not into this instance.
        HttpClient.versionCode = code
    }

    /**
     * 获取广告聚合代理
     */
    fun obtainAdUnion(activity: Activity): CLAdUnion

    /**
     * Application 的启动时机
     */
    fun onApplicationCreate(application: Application) {

    }

    /**
     * 初始化广告sdk
     */
    fun initSdk(sourceId: String, appId: String, context: Context, call: (boolean: Boolean)->Unit) {
        // By default only sourceId is recorded on HttpClient. An override replaces this step
        // unless it calls the default.
        HttpClient.sourceId = sourceId
    }

    /**
     * Activity 的销毁时机
     */
    fun onDestroy(activity: Activity) {

    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(map: Map<String, String>) {

    }

    /**
     * 请求并缓存所有 [codeId] 对应的广告，等待显示
     */
    fun cacheRewardAd(activity: Activity, codeId: String) {

    }


    //<editor-fold desc="广告请求">

    /**
     * 请求当前列信息流广告
     */
    fun showFeedAd(activity: Activity, codeId: String, width: Int, listener: OnFeedAdListener)

    /**
     * 请求当前类型的开屏广告
     */
    fun showSplashAd(activity: Activity, codeId: String, container: ViewGroup?, listener: SplashAdListener) {
        // getSplashAd takes two callbacks. The first reports failure with code 100 only when its
        // ad is null. The second gives the ad the container and listener.
        obtainAdUnion(activity).getSplashAd(codeId, { ad -> // 广告错误
            if (ad == null) {
                listener.onAdShowFail(100, "")
            }
        }, { ad ->
            ad.container = container
            ad.showListener = listener
        })
    }

    /**
     * 请求当前类型的 Banner 广告
     */
    fun showBannerAd(activity: Activity, codeId: String, listener: BannerAdListener) {
        // On a null ad the callback keeps going after the failure report, so the listener also
        // receives onAdLoad with a null view.
        obtainAdUnion(activity).getBannerAd(codeId, { ad -> // 广告错误
            if (ad == null) {
                listener.onAdShowFail("empty")
            }
            ad?.showListener = listener
            listener.onAdLoad(ad?.bannerView)
        })
    }

    /**
     * 请求当前类型的激励视频广告
     */
    fun showRewardAd(activity: Activity, codeId: String, listener: RewardAdShowListener) {
        // load passes the ad and a cache flag to the first callback. The second callback does
        // nothing.
        obtainAdUnion(activity).load(codeId, { ad, cache -> // 广告错误
            if (ad == null) {
                listener.onAdError("empty")
            }
            // Only IRewardAd instances get the cache flag and listener. Any other non-null ad is
            // still shown, without them.
            if (ad is IRewardAd) {
                // The cache flag is passed through to the ad, which reports it with its rewards.
                ad.isCache = cache
                ad.showListener = listener
            }
            ad?.show()
        }, {
        })
    }

    //</editor-fold>

}
