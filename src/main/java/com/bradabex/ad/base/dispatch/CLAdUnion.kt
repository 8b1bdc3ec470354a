/*
 * Loads an ad for a position id by asking the dispatcher for an ordered list of AdData and trying
 * each entry through CLAdAdapter until one loads. An entry is skipped when the adapter yields
 * nothing or the ad reports a load failure. A single ready ad can be parked in AdTypeHolder:
 * cacheReward fills it, and load hands it out once and then clears it. Results arrive through
 * callbacks, where the Boolean is true only when the parked ad was used.
 */
package com.bradabex.ad.base.dispatch

import android.app.Activity
import android.util.Log
import com.bradabex.ad.base.dispatch.listener.BannerAdLoadListener
import com.bradabex.ad.base.dispatch.listener.RewardVideoAdListener
import com.bradabex.ad.base.dispatch.listener.SplashAdLoadListener
import com.bradabex.ad.base.entity.AdData

class CLAdUnion(context: Activity, dispatcher: AdDispatcher) {

    private val clAdAdapter = CLAdAdapter(context, dispatcher)
    private val activity = context
    fun getContext():Activity{
        return activity
    }
    
    private val dispatcher = dispatcher

    // Preloads an ad into the shared holder unless a ready one is already cached
    fun cacheReward(positionId: String) {
        val adType: IAdType? = AdTypeHolder.getAdType()
        if (adType == null || !adType.isReady()) {
            Log.e("CLAdUnion", "开始加载缓存。。。")
            // On failure the result is null, so storing it also clears the holder.
            this@CLAdUnion.load(positionId, { adType1, _ ->
                AdTypeHolder.setAdType(adType1)
            })
        } else {
            Log.e("CLAdUnion", "缓存已存在，不再加载。。。")
        }
    }

    fun load(
        positionId: String,
        result: (IAdType?, Boolean) -> Unit,
        preGet: ((IAdType) -> Unit)? = null
    ) {
        val adType: IAdType? = AdTypeHolder.getAdType()
        if (adType != null && adType.isReady()) {
            // The ad is passed on before the holder is cleared, so each cached ad is served at
            // most once.
            result(AdTypeHolder.getAdType(), true)
            AdTypeHolder.setAdType(null)
            Log.e("CLAdUnion", "使用缓存。。。")
        } else {
            getAd(positionId){
                // An empty list from the dispatcher ends the request at once with a null result
                // and false.
                if (it.isEmpty()) {
                    result(null, false)
                } else {
                    val listIterator = it.listIterator()
                    loadNext(listIterator, result, preGet = preGet)
                }
            }
        }
    }

    fun getBannerAd(positionId: String, result: (IBannerAd?) -> Unit) {
        getAd(positionId) {
            if (it.isEmpty()) {
                result(null)
                return@getAd
            }
            val listIterator = it.listIterator()
            // The cached ad is not consulted here, and a loaded ad that is not a banner reaches
            // the caller as null through the safe cast.
            loadNext(listIterator, { adType, _ ->
                result(adType as? IBannerAd)
            })
        }
    }

    fun getSplashAd(positionId: String, result: (ISplashAd?) -> Unit, preGet: (ISplashAd) -> Unit) {
        getAd(positionId) {
            if (it.isEmpty()) {
                result(null)
                return@getAd
            }
            val listIterator = it.listIterator()
            loadNext(listIterator, { adType, _ ->
                result(adType as? ISplashAd)
            }, {
                preGet(it as ISplashAd)
            })
        }
    }

    private fun getAd(positionId: String, call: (List<AdData>) -> Unit) {
        dispatcher.getAd(positionId, call)
    }

    /**
     * Returns null once every entry has been tried, which ends the chain in loadNext.
     */
    private fun next(iterator: ListIterator<AdData>): AdData? {
        return if (iterator.hasNext()) {
            iterator.next()
        } else {
            null
        }
    }

    /**
     * Walks the shared iterator recursively, one entry per attempt. For example, with entries A
     * and B, if A's adapter returns null and B reports a load failure, the next lookup finds
     * nothing and result receives null and false.
     */
    private fun loadNext(
        iterator: ListIterator<AdData>,
        result: (IAdType?, Boolean) -> Unit,
        preGet: ((IAdType) -> Unit)? = null
    ) {
        val adData = next(iterator)
        if (adData == null) {
            result(null, false)
            return
        }
        clAdAdapter.loadAdapter(adData) { adType ->
            if (adType == null) {
                loadNext(iterator, result, preGet)
                return@loadAdapter
            }
            // preGet sees each created ad before its listener is set and its load starts.
            preGet?.invoke(adType)
            // An ad that matches none of these types gets no listener, and result is not called
            // for it.
            when (adType) {
                is IRewardAd -> {
                    adType.loadListener = object : RewardVideoAdListener {
                        // For reward ads, only the cached event counts as success, so the plain
                        // load event is ignored.
                        override fun onRewardVideoAdLoad() {}

                        override fun onRewardVideoAdLoadFailed(msg: String?) {
                            loadNext(iterator, result, preGet)
                        }

                        override fun onRewardVideoCached() {
                            result(adType, false)
                        }
                    }
                    adType.loadAd()
                }
                is IBannerAd -> {
                    adType.loadListener = object : BannerAdLoadListener{
                        override fun onAdLoad(adInfo: Any?) {
                            result(adType, false)
                        }

                        override fun onAdLoadFailed(error: Int, msg: String?) {
                            loadNext(iterator, result, preGet)
                        }
                    }
                    adType.loadAd()
                }
                is ISplashAd -> {
                    adType.loadListener = object : SplashAdLoadListener{
                        override fun onSplashAdLoadSuccess(adInfo: Any?) {
                            result(adType, false)
                        }

                        override fun onSplashAdLoadFail(errorCode: Int, errorMsg: String?) {
                            loadNext(iterator, result, preGet)
                        }
                    }
                    adType.loadAd()
                }
            }
        }
    }
}
