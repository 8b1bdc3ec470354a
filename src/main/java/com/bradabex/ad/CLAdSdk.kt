/*
 * Implements ICLAd with one shared instance that sends ad requests to an AdDispatcher, or to
 * NoopAdDispatcher when none was given. Most overrides only call the interface defaults. initSdk
 * also initializes the mediation SDK through SdkHelper. Feed ads go through FeedAdLoader. Ad
 * unions and reward caching use CLAdUnion built on the shared dispatcher.
 */
package com.bradabex.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bradabex.ad.base.ICLAd
import com.bradabex.ad.base.OnFeedAdListener
import com.bradabex.ad.base.dispatch.AdDispatcher
import com.bradabex.ad.base.dispatch.CLAdUnion
import com.bradabex.ad.base.dispatch.listener.BannerAdListener
import com.bradabex.ad.base.dispatch.listener.RewardAdShowListener
import com.bradabex.ad.base.dispatch.listener.SplashAdListener
import com.bradabex.ad.ads.FeedAdLoader
import com.bradabex.ad.dispatch.NoopAdDispatcher
import com.bradabex.ad.helper.SdkHelper

class CLAdSdk private constructor() : ICLAd {

    /**
     * Written only by the secondary constructor, before the lazy dispatcher below reads it on
     * first use.
     */
    private var _dispatcher: AdDispatcher? = null

    // Falls back to the built-in dispatcher when none was supplied
    private val dispatcher: AdDispatcher by lazy {
        _dispatcher ?: NoopAdDispatcher()
    }

    constructor(dispatcher: AdDispatcher) : this() {
        _dispatcher = dispatcher
        // Only the first instance built with a dispatcher becomes shared. If getInstance ran
        // earlier, its dispatcher-less instance stays shared instead.
        if (instance == null) {
            instance = this
        }
    }

    companion object {
        private var instance: CLAdSdk? = null

        fun getInstance(): CLAdSdk {
            // Creates an instance without a dispatcher on the first call, so that instance uses
            // NoopAdDispatcher.
            return instance ?: CLAdSdk().also {
                instance = it
            }
        }
    }

    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)

    }

    override fun obtainAdUnion(activity: Activity): CLAdUnion {
        // Each call builds a new CLAdUnion for this activity around the shared dispatcher.
        return CLAdUnion(activity, dispatcher)
    }

    override fun onDestroy(activity: Activity) {
        super.onDestroy(activity)
    }

    override fun setVersionCode(versionCode: Int) {
        super.setVersionCode(versionCode)
    }

    override fun showBannerAd(activity: Activity, codeId: String, listener: BannerAdListener) {
        super.showBannerAd(activity, codeId, listener)
    }

    override fun showRewardAd(
        activity: Activity,
        codeId: String,
        listener: RewardAdShowListener
    ) {
        super.showRewardAd(activity, codeId, listener)
    }

    override fun showSplashAd(
        activity: Activity,
        codeId: String,
        viewGroup: ViewGroup?,
        listener: SplashAdListener
    ) {
        super.showSplashAd(activity, codeId, viewGroup, listener)
    }

    override fun initSdk(
        sourceId: String,
        appId: String,
        context: Context,
        call: (Boolean) -> Unit
    ) {
        super.initSdk(sourceId, appId, context, call)
        SdkHelper.initialize(context, appId)
        // Reports success as soon as SdkHelper.initialize returns and never passes false.
        call.invoke(true)
    }


    override fun showFeedAd(activity: Activity, codeId: String, width: Int, listener: OnFeedAdListener) {
        // Builds a new FeedAdLoader for each call and calls load(true) on it, with 0 as the fourth
        // argument. No reference to the loader is kept here.
        FeedAdLoader(activity, codeId, width, 0, listener).load(true)
    }

    override fun updateUserInfo(map: Map<String, String>) {
        val mapping = GMConfigUserInfoForSegment().apply {
            // A missing key leaves userId or channel null, and all other map entries are ignored.
            userId = map["userId"]
            channel = map["channel"]
        }
        SdkHelper.setUserInfo(mapping)
    }

    override fun cacheRewardAd(activity: Activity, codeId: String) {
        // Goes through a new CLAdUnion for this activity rather than one held by this class.
        obtainAdUnion(activity).cacheReward(codeId)
    }
}
