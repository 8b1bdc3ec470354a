/*
 * Loads each ad format through the mediation SDK and exposes it as an RxJava Observable of
 * UnionAd. Each load method is lazy: only on subscribe does it check whether the SDK config has
 * loaded, then either requests the ad at once or registers a config callback to request it later.
 * Each request builds an ad slot. A load callback, either inner or in its own class, then wraps
 * the loaded ad with its listener and config callback in a UnionAd and emits it, or reports the
 * failure through emitLoadError. The bannerAd and retryCount fields are shared across calls on one
 * instance.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.base.model.BaseUnionAdModel;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * The string overload of emitLoadError, which the callbacks use for text errors, comes from
 * BaseUnionAdModel.
 */
public class UnionAdLoader extends BaseUnionAdModel {

    /**
     * Shared by every interstitial shown through this loader. It is reset to 0 when an ad
     * becomes ready and is shown, or when polling gives up.
     */
    private int retryCount = 0;

    /**
     * Package-private so BannerLoadCallback can reach it; each loadBannerAd subscription reassigns
     * it, and the callback reads whichever banner is stored when it fires.
     */
    GMBannerAd bannerAd;

    /**
     * Unlike the other formats, splash loading does not wait for the SDK config; the ad object is
     * handed to its callback so that success emits this same instance.
     */
    @Override
    public Observable<UnionAd> loadSplashAd(final Activity activity, final String slotId, String extra) {
        return Observable.create(emitter -> {
            // With a null slot id, the subscriber receives neither an item nor a terminal event.
            if (null == slotId) {
                return;
            }
            GMSplashAd splashAd = new GMSplashAd(activity, slotId);
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(1080, 1920)
                    .setSplashPreLoad(true) // 是否是预加载模式，仅开屏有效
                    .setMuted(false) // 是否静音，仅视频广告生效
                    .setVolume(1f) // 声音大小，仅视频广告生效，0-1
                    .setSplashButtonType(2) // 开屏按钮类型
                    .setDownloadType(1) // 设置下载类型
                    .build();
            splashAd.loadAd(adSlot, new SplashLoadCallback(this, emitter, splashAd));
        });
    }

    @Override
    public Observable<UnionAd> loadAd(Activity activity, String slotId, String extra, boolean autoShow) {
        return null;
    }

    /**
     * Requests a native ad as wide as the app screen in dp, with style type 2; for example, a 1080
     * px screen at density 3 gives 360.
     */
    @Override
    public Observable<UnionAd> loadNativeAd(final Activity activity, final String slotId, final String extra) {
        int width = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth());
        int adStyleType = 2;
        return loadNativeAdInternal(activity, slotId, adStyleType, width);
    }

    /**
     * The interstitial is emitted as soon as it loads, without completing; with autoShow it is
     * also shown once polling finds it ready.
     */
    @Override
    public Observable<UnionAd> loadInterstitialAd(Activity activity, String slotId, String extra, boolean autoShow) {
        return Observable.create(emitter -> {
            // The config callback is built in both branches because it is also stored on the
            // emitted UnionAd.
            InterstitialConfigLoadCallback configCallback = new InterstitialConfigLoadCallback(this, emitter, activity, slotId, autoShow);
            if (GMMediationAdSdk.configLoadSuccess()) {
                loadInterstitialInternal(emitter, activity, configCallback, slotId, autoShow);
            } else {
                GMMediationAdSdk.registerConfigCallback(configCallback);
            }
        });
    }

    final void loadInterstitialInternal(ObservableEmitter<UnionAd> emitter, Activity activity, GMSettingConfigCallback configCallback, String slotId, boolean autoShow) {
        GMInterstitialAd interstitialAd = new GMInterstitialAd(activity, slotId);

        //设置插屏广告请求参数实例
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(300, 450)
                .setVolume(0.5f)
                .setDownloadType(1)
                .build();

        //调用插屏广告的加载接口,并且设置插屏广告的加载回调
        interstitialAd.loadAd(adSlot, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(@NonNull AdError adError) {
                String msg = "加载M插屏失败";
                // The fallback message stays when the error is null or its message is empty.
                if (adError != null && !TextUtils.isEmpty(adError.message)) {
                    msg = adError.message;
                }
                emitLoadError(emitter, msg);
            }

            @Override
            public void onInterstitialLoad() {
                // Polling starts first, but its first check runs at least 200 ms later on the
                // handler's queue, so the onNext call below comes before the show.
                if (autoShow) {
                    showInterstitialWithRetry(activity, interstitialAd, slotId);
                }
                UnionAd unionAd = new UnionAd();
                unionAd.setMInterstitialAd(interstitialAd);
                unionAd.setTTSettingConfigCallback(configCallback);
                // No onComplete follows, so the Observable stays open after this item.
                emitter.onNext(unionAd);
            }
        });
    }

    /**
     * The float width is truncated, so 320.9 becomes 320, and style type 1 is used here rather
     * than 2.
     */
    @Override
    public Observable<UnionAd> loadNativeAdWithWidth(final Activity activity, final String slotId, String extra, float imageWidth) {
        return loadNativeAdInternal(activity, slotId, 1, (int) imageWidth);
    }

    /**
     * Shared by both native entry points; one ConfigLoadCallback serves as the deferred trigger
     * and as the config callback stored on the result, which is why it is created before the
     * config check.
     */
    private Observable<UnionAd> loadNativeAdInternal(Activity activity, String slotId, int adStyleType, int imgSize) {
        return Observable.create(emitter -> {
            GMSettingConfigCallback callback = new ConfigLoadCallback(this, emitter, activity, slotId, adStyleType, imgSize);
            if (GMMediationAdSdk.configLoadSuccess()) {
                requestNativeAd(emitter, activity, slotId, adStyleType, imgSize, callback);
            } else {
                GMMediationAdSdk.registerConfigCallback(callback);
            }
        });
    }

    /**
     * Builds the native slot with the given style and width and asks for three ads;
     * NativeAdLoadCallback receives them and emits the result or an error through the emitter.
     */
    void requestNativeAd(ObservableEmitter<UnionAd> emitter, Activity activity, String slotId, int adStyleType, int imgSize, GMSettingConfigCallback configCallback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(activity, slotId);
        // The GDT option's native ad logo is pinned top-right at 40 by 13 dp, converted to pixels
        // for the layout params.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(40f), SizeUtils.dp2px(13f), Gravity.TOP | Gravity.RIGHT);
        GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(com.bytedance.msdk.api.v2.slot.GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(builder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(adStyleType)// 广告样式类型
                .setImageAdSize(imgSize, 0)// 必填，高度设置为0,则高度会自适应
                .setAdCount(3)// 请求广告数量
                .setDownloadType(1)
                .build();
        nativeAd.loadAd(adSlot, new NativeAdLoadCallback(this, emitter, activity, slotId, configCallback));
    }

    /**
     * Full-screen video follows the same config-then-request pattern; whether it is shown here or
     * handed back is decided once the material loads.
     */
    @Override
    public Observable<UnionAd> loadFullVideoAd(Activity activity, String slotId, String extra, boolean autoShow) {
        return Observable.create(emitter -> {
            GromoreConfigCallback configCallback = new GromoreConfigCallback(this, emitter, activity, slotId, autoShow);
            if (GMMediationAdSdk.configLoadSuccess()) {
                requestFullVideo(emitter, activity, configCallback, slotId, autoShow);
            } else {
                GMMediationAdSdk.registerConfigCallback(configCallback);
            }
        });
    }

    void requestFullVideo(ObservableEmitter<UnionAd> emitter, Activity activity, GMSettingConfigCallback configCallback, String slotId, boolean autoShow) {
        GMFullVideoAd fullVideoAd = new GMFullVideoAd(activity, slotId);

        //设置全屏视频广告请求参数实例
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(UserManager.getUserId())//用户id,必传参数
                .setDownloadType(1)
                .setOrientation(1)//必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                .build();

        //调用全屏视频广告的加载接口,并且设置全屏视频广告的加载回调
        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {

            // The listener is built before the branch, so the same one is either set on the ad
            // here or carried on the UnionAd for the caller.
            @Override
            public void onFullVideoAdLoad() {//广告素材加载到，如：contentUrl、VideoUrl下载完成，但不一定已缓存到本地
                GMFullVideoAdListener fullVideoAdListener = new GMFullVideoAdListener() {
                    @Override
                    public void onFullVideoAdShowFail(@NonNull AdError adError) {
                        // A show failure goes through emitLoadError instead of emitting the ad.
                        emitLoadError(emitter, adError);
                    }

                    @Override
                    public void onFullVideoAdShow() {
                        UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", slotId, 5, 5);
                    }

                    @Override
                    public void onFullVideoAdClick() {
                        UmengTracker.getInstance().onADEvent("Um_Event_ADClicked", slotId, 5, 5);
                    }

                    @Override
                    public void onFullVideoAdClosed() {
                        // In the auto-show path this is the only emission. onFullVideoAdShowFail
                        // emits an error instead.
                        UnionAd unionAd = new UnionAd();
                        unionAd.setMFullVideoAd(fullVideoAd);
                        unionAd.setTTSettingConfigCallback(configCallback);
                        emitter.onNext(unionAd);
                        emitter.onComplete();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    }
                };
                // If autoShow is set but the ad is not ready, the else branch hands the ad back
                // unshown.
                if (autoShow && fullVideoAd.isReady()) {
                    fullVideoAd.setFullVideoAdListener(fullVideoAdListener);
                    fullVideoAd.showFullAd(activity);
                } else {
                    UnionAd unionAd = new UnionAd();
                    unionAd.setMFullVideoAd(fullVideoAd);
                    unionAd.setMFullVideoAdListener(fullVideoAdListener);
                    unionAd.setTTSettingConfigCallback(configCallback);
                    emitter.onNext(unionAd);
                    // The emitter completes here, before the caller shows the ad, so the later
                    // onNext and onComplete in onFullVideoAdClosed have no effect for this
                    // subscriber.
                    emitter.onComplete();
                }
            }

            @Override
            public void onFullVideoCached() {//视频素材下载完成，视频已缓存到本地，可进行播放

            }

            @Override
            public void onFullVideoLoadFail(@NonNull AdError adError) {
                emitLoadError(emitter, adError);
            }
        });
    }

    /**
     * Loading runs only when the SDK config has already loaded; otherwise no config callback is
     * registered and the subscriber receives nothing.
     */
    @Override
    public Observable<UnionAd> loadBannerAd(Activity activity, String slotId, String extra) {
        return Observable.create(emitter -> {
            if (GMMediationAdSdk.configLoadSuccess()) {
                //创建banner广告Ad对象
                bannerAd = new GMBannerAd(activity, slotId);
                //创建广告请求参数AdSlot
                GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                        .setBannerSize(3)
                        .setRefreshTime(30)
                        .setAllowShowCloseBtn(true)//closeButton是否可见
                        .setDownloadType(1)
                        .build();

                //加载banner广告
                bannerAd.loadAd(adSlot, new BannerLoadCallback(this, emitter));
            }
        });
    }

    //load成功后，播放定时检查
    private void showInterstitialWithRetry(final Activity activity, final GMInterstitialAd interstitialAd, final String slotId) {
        // Polls readiness every 200 ms, with a check for each count from 0 through 4, so at most
        // five checks over about one second. Example: the ad is never ready, the count goes 1, 2,
        // 3, 4, 5, then the 5 < 5 test fails and the count resets to 0 without a show.
        if (retryCount < 5) {
            // new Handler() binds to the looper of the calling thread, so this must run on a
            // thread that has one.
            new Handler().postDelayed(() -> {
                LogUtils.d("retry count: " + retryCount);
                if (interstitialAd.isReady()) {
                    // The counter is not kept per ad, so it is reset before showing to give the
                    // next interstitial a fresh count.
                    retryCount = 0;
                    interstitialAd.setAdInterstitialListener(new InterstitialAdListener(this, slotId, interstitialAd));
                    interstitialAd.showAd(activity);
                } else {
                    retryCount++;
                    showInterstitialWithRetry(activity, interstitialAd, slotId);
                }
            }, 200);
        } else {
            retryCount = 0;
        }
    }

    /**
     * preload and showImmediately pass unchanged to RewardAdLoadCallback, which uses them to
     * choose between showing at once and emitting the ad.
     */
    @Override
    public Observable<UnionAd> loadRewardVideoAd(Activity activity, String slotId, String extra, boolean preload, boolean showImmediately, String customData) {
        return Observable.create(emitter -> {
            ConfigLoadWithFlagCallback configCallback = new ConfigLoadWithFlagCallback(this, emitter, activity, slotId, preload, showImmediately);
            if (GMMediationAdSdk.configLoadSuccess()) {
                requestRewardVideo(emitter, activity, configCallback, slotId, preload, showImmediately);
            } else {
                GMMediationAdSdk.registerConfigCallback(configCallback);
            }
        });
    }

    void requestRewardVideo(ObservableEmitter<UnionAd> emitter, Activity activity, GMSettingConfigCallback configCallback, String slotId, boolean preload, boolean showImmediately) {

        // The ad object goes to its own load callback, so that callback can check readiness, show
        // the ad and put it on the UnionAd.
        GMRewardAd gmRewardAd = new GMRewardAd(activity, slotId);

        //设置广告位的相关参数
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)// 设置是否静音
                .setVolume(0f) // 设置声音
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(UserManager.getUserId())//用户id,必传参数
                .setUseSurfaceView(true)//使用SurfaceView播放视频广告
                .setOrientation(1)//必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                .setDownloadType(1) // 设置下载类型
                .build();

        //加载广告
        gmRewardAd.loadAd(adSlot, new RewardAdLoadCallback(this, emitter, slotId, preload, showImmediately, gmRewardAd, configCallback, activity));
    }

    /**
     * Formats the SDK error as code and message; for example, code 3 with message "timeout" gives
     * "code: 3, msg: timeout". A null error falls back to a fixed message, and both cases end in
     * the string overload.
     */
    public void emitLoadError(ObservableEmitter<UnionAd> emitter, AdError adError) {
        String msg = "加载M广告错误";
        if (adError != null) {
            msg = "code: " + adError.code + ", msg: " + adError.message;
        }
        emitLoadError(emitter, msg);
    }
}
