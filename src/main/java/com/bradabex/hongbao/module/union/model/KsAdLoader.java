/*
 * Loads ads through KsAdSDK's load manager and wraps each request in an Observable<UnionAd> that
 * starts only on subscription. Every Observable-returning method builds a KsScene from the numeric
 * slot id. It then hands this loader and the emitter to a listener, which reports the result on
 * the emitter. Listeners can store the loaded ad in the package-visible fields below, as
 * KsFullScreenAdCallback does for fullScreenVideoAd.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.feature.union.UnionAdLoader;
import com.bradabex.hongbao.bean.UnionAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import io.reactivex.Observable;

public class KsAdLoader extends UnionAdLoader {

    /**
     * Holds the most recently loaded ad of each kind. Each load method nulls the field its
     * listener fills before it requests. KsFullScreenAdCallback, for example, checks
     * fullScreenVideoAd after loading, so clearing it makes an empty result fail instead of
     * reusing an older ad.
     */
    KsFeedAd feedAd;
    KsDrawAd drawAd;
    KsRewardVideoAd rewardVideoAd;
    KsFullScreenVideoAd fullScreenVideoAd;
    KsInterstitialAd interstitialAd;

    @Override
    public Observable<UnionAd> loadSplashAd(Activity activity, String platformUnionId, String platformAppId) {
        return null;
    }

    @Override
    public Observable<UnionAd> loadNativeAd(Activity activity, String platformUnionId, String platformAppId) {
        // Observable.create defers the request until subscription. If the slot id is not a plain
        // long, parseLong throws inside this lambda, and RxJava delivers that as onError on the
        // subscriber.
        return Observable.create(emitter -> {
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .needShowMiniWindow(true)
                    .build();
            // The splash-screen result comes back through KsSplashAdListener, which receives this
            // loader and the emitter.
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashAdListener(this, emitter));
        });
    }

    @Override
    public Observable<UnionAd> loadInterstitialAd(Activity activity, String platformUnionId, String platformAppId, boolean showOnLoad) {
        return Observable.create(emitter -> {
            interstitialAd = null;
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .build();
            //视频播放配置
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // showOnLoad, the activity and the default play config are passed to the listener so
            // it can act on the ad once it arrives.
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialAdListener(this, emitter, showOnLoad, activity, playConfig));
        });
    }

    @Override
    public Observable<UnionAd> loadFeedAd(Activity activity, String platformUnionId, String platformAppId) {
        return null;
    }

    @Override
    public Observable<UnionAd> loadBannerAd(Activity activity, String platformUnionId, String platformAppId, float bannerHeight) {
        return Observable.create(emitter -> {
            feedAd = null;
            if (!(bannerHeight > 0.0F)) {
                ScreenUtils.getScreenWidth();
            }
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .adNum(1).build();
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsFeedAdListener(this, emitter));
        });
    }

    @Override
    public Observable<UnionAd> loadDrawAd(Activity activity, String platformUnionId, String platformAppId, boolean showOnLoad) {
        return Observable.create(emitter -> {
            fullScreenVideoAd = null;
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .build();
            //视频播放配置
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // Requests a full-screen video. KsFullScreenAdCallback stores the first result in
            // fullScreenVideoAd, which was nulled just above, and either shows it or emits it
            // depending on showOnLoad.
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullScreenAdCallback(this, emitter, showOnLoad, activity, playConfig));
        });
    }

    @Override
    public Observable<UnionAd> loadFullScreenAd(Activity activity, String platformUnionId, String platformAppId, boolean playWithMute) {
        return Observable.create(emitter -> {
            drawAd = null;
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .adNum(3).build();
            KsAdSDK.getLoadManager().loadDrawAd(scene, new KsDrawAdListener(this, emitter));
        });
    }

    @Override
    public Observable<UnionAd> loadRewardVideoAd(Activity activity, String platformUnionId, String platformAppId, boolean showOnLoad, boolean cacheData, String userId) {
        return Observable.create(emitter -> {
            // Cleared before the request, so the listener starts with no reward ad left from an
            // earlier call.
            rewardVideoAd = null;
            KsScene scene = new KsScene.Builder(Long.parseLong(platformUnionId))
                    .setBackUrl("ksad://returnback")
                    .build();
            //视频播放配置
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();

            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoAdListener(this, emitter, showOnLoad, activity, playConfig));
        });
    }

}
