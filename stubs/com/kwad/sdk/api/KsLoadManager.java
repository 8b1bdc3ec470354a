/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

/** Every load answers on the main looper with one ad of the asked kind (a splash for no placement id gets no fill). */
public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> adList);
    }

    public interface EntryElementListener<T> {
        void onError(int code, String msg);
        void onEntryLoad(T entry);
    }

    private static <T> List<T> listOf(T ad) {
        List<T> list = new ArrayList<>();
        list.add(ad);
        return list;
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsAdSDK.post(() -> {
            if (scene.getPosId() <= 0) {
                // an empty (unparsed) placement id gets no fill
                listener.onError(40003, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        // Apart from the splash case, no load here ever calls onError, and every onRequestResult
        // reports 1. The real SDK requests ads over the network and can come back empty or with an
        // error.
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(listOf(new KsRewardVideoAd()));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onFullScreenVideoAdLoad(listOf(new KsFullScreenVideoAd()));
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsAdSDK.post(() -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(listOf(new KsInterstitialAd()));
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsAdSDK.post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            // The ads are made locally, max(1, adNum) of them, so an ad count of 0 or less still
            // yields one feed ad.
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        KsAdSDK.post(() -> listener.onDrawAdLoad(listOf(new KsDrawAd())));
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }

    public void loadEntryElement(KsScene scene, EntryElementListener<KsEntryElement> listener, boolean preload) {
        KsAdSDK.post(() -> listener.onEntryLoad(new KsEntryElement()));
    }
}
