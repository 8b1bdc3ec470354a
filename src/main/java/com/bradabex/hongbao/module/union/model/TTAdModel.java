/*
 * Loads ads from the com.bytedance.sdk.openadsdk SDK and turns each SDK callback into an RxJava
 * Observable of UnionAd. loadAd picks a loader from the Code's type; each loader builds an AdSlot
 * and starts the SDK request inside Observable.create, and a listener object given this model and
 * the emitter reports the result. Because requests start inside create, nothing loads until
 * subscription and each subscription makes a fresh request. bindExpressAd is the shared step that
 * wires interaction, dislike and download callbacks onto a template ad, and onDestroy releases the
 * injected fields and the held expressAd.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bradabex.hongbao.feature.union.contract.TtAdContract.TtAdLoaderModel;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

/**
 * gson and application are field-injected after the constructor runs, so no loader may be
 * subscribed before injection; application is passed to every createAdNative call.
 */
public class TTAdModel extends BaseModel implements TtAdLoaderModel {

    @Inject
    Gson gson;
    @Inject
    Application application;
    /**
     * Taken once from UserManager in the constructor; loadNativeAd and loadFeedAd instead ask
     * UserManager again on each request.
     */
    private TTAdManager adManager;

    TTNativeExpressAd expressAd;

    @Inject
    public TTAdModel(IRepositoryManager manager) {
        super(manager);
        adManager = UserManager.getTTAdManager();
    }

    @Override
    public void onDestroy() {
        // After this runs gson and application are null, so no loader may be subscribed
        // afterwards.
        super.onDestroy();
        this.gson = null;
        this.application = null;
        if (this.expressAd != null) {
            this.expressAd.destroy();
        }
    }

    /**
     * Dispatches on code.getType(): type 1 is split again by parseAdCode, types 2 to 4 share
     * loadExpressAd with the type passed on, 5 is full-screen video, 6 splash, 7 reward video and
     * 8 draw. Any other type returns null instead of an Observable, so callers must check. For
     * example a type 1 code with ad code "905180819" gets adType 1 and goes to loadNativeAd, while
     * an unlisted ad code gets 5 and goes to loadFeedAd.
     */
    @Override
    public Observable<UnionAd> loadAd(Code code, float adWidth, final Activity activity,
                                      final boolean autoPlay,
                                      String fcm, AuthCallback authCallback) {
        String adCode = code.getAd_code();
        String posId = code.getPosition_id();
        switch (code.getType()) {
            case 1:
                int adType = parseAdCode(adCode);
                if (adType == 5) {
                    return loadFeedAd(posId, adCode);
                }
                return loadNativeAd(adCode, posId, adType);
            case 2:
            case 3:
            case 4:
                return loadExpressAd(code.getType(), adCode, posId, adWidth, autoPlay, activity,
                        authCallback);
            case 5:
                return loadFullScreenVideoAd(activity, posId, adCode, autoPlay, authCallback);
            case 6:
                return loadSplashAd(adCode, posId, autoPlay);
            case 7:
                // Only an is_asyn value of exactly 1 marks the reward task as valid; any other
                // value passes false.
                boolean isValidTask = code.getIs_asyn() == 1;
                return loadRewardVideoAd(adCode, posId, autoPlay, fcm, isValidTask, activity,
                        authCallback);
            case 8:
                return loadDrawAd(adCode, posId);
        }
        return null;
    }

    private Observable<UnionAd> loadDrawAd(String adCode, String posId) {
        // Unlike the other slots this one sets no load sequence or prime rit, and the result goes
        // to NativeExpressAdLoadListener with posId and adCode.
        return Observable.create(emitter -> {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)//广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(1080, 1920)//期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .setDownloadType(1)
                    .build();
            adManager.createAdNative(application)
                    .loadExpressDrawFeedAd(adSlot, new NativeExpressAdLoadListener(this,
                            emitter, posId, adCode));
        });
    }

    /**
     * Builds the reward video media extra as a JSON object by hand. fcm is inserted verbatim after
     * the position_id field, so it must be empty or a run of "key":"value" pairs ending in a
     * trailing comma for the result to stay valid JSON.
     */
    private String buildMediaExtra(String adCode, String posId, String fcm) {
        // Seconds since the epoch, so 12345678 ms gives "12345"; the same string goes into
        // ApiAuthTime and into UserManager.signParams, so the signature and the time field always
        // match.
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        StringBuilder sb = new StringBuilder();
        sb.append("{\"code_id\":\"").append(adCode).append("\",\"position_id\":\"").append(posId)
                .append("\",");
        // With fcm null or empty nothing is added, and the object runs straight from position_id
        // to versionCode.
        if (!TextUtils.isEmpty(fcm)){
            sb.append(fcm);
        }
        sb.append("\"versionCode\":\"").append(AppUtils.getAppVersionCode())
                .append("\",\"ApiSourceId\":\"").append("YOUR_API_SOURCE_ID")
                .append("\",\"ApiAuthTime\":\"").append(time)
                .append("\",\"ApiAuthKey\":\"").append(UserManager.signParams(time))
                .append("\"}");
        return sb.toString();
    }

    /**
     * 加载信息流广告
     */
    private Observable<UnionAd> loadNativeAd(String adCode, String posId, final int adType) {
        return Observable.create(emitter -> {
            // adType is 1 or 2 here, because parseAdCode sends every other code to loadFeedAd.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 257)
                    .setNativeAdType(adType)
                    .setAdCount(1)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setDownloadType(1)
                    .build();
            // setNativeAdType carries the 1 or 2 from parseAdCode; the load sequence comes from
            // AdExposureRecorder keyed by posId, the same key bindExpressAd records exposures
            // under.
            UserManager.getTTAdManager().createAdNative(application)
                    .loadNativeAd(adSlot, new NativeAdLoadListener(this, emitter, posId, adCode));
        });
    }

    /**
     * 加载信息流广告
     */
    private Observable<UnionAd> loadFeedAd(String posId, String adCode) {
        // Parameter order is posId first, the reverse of loadNativeAd.
        return Observable.create(emitter -> {
            // Same slot as loadNativeAd minus setNativeAdType, used for every ad code parseAdCode
            // maps to 5, with the result going to FeedAdLoadListener.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 257)
                    .setAdCount(1)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setDownloadType(1)
                    .build();
            UserManager.getTTAdManager().createAdNative(application)
                    .loadFeedAd(adSlot, new FeedAdLoadListener(this, emitter, posId, adCode));
        });
    }

    /**
     * 加载模板广告
     */
    private Observable<UnionAd> loadExpressAd(@AdTypeNames.AdTypeAnnotation int type, String adCode,
                                              String posId, float adWidth, boolean autoPlay,
                                              final Activity activity,
                                              AuthCallback authCallback) {
        return Observable.create(emitter -> {

            // Width falls back to ScreenUtils.getScreenWidth() when adWidth is zero or negative. Type 4 ignores it and
            // asks for 300 by 450. Type 3 asks for width by 100, so adWidth 360 gives 360 by 100.
            // Type 2 passes height 0.
            float acceptedWidth = adWidth > 0 ? adWidth : ScreenUtils.getScreenWidth();
            float expressViewAcceptedWidth = 4 == type ? 300 : acceptedWidth;//期望模板广告view的size,单位dp
            float expressViewAcceptedHeight = 4 == type ? 450 : (3 == type ? 100 : 0);//期望模板广告view的size,单位dp
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight)//期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setDownloadType(1)
                    .build();
            // type picks the SDK call below: 3 loads a banner, 4 an interaction ad and anything
            // else, which from loadAd means 2, a native template ad; all three report to the same
            // TaskExpressAdLoadListener.
            TTAdNative nativeAd = adManager.createAdNative(application);
            TaskExpressAdLoadListener listener =
                    new TaskExpressAdLoadListener(this, emitter, activity, type, adCode,
                            posId, autoPlay, authCallback);
            if (3 == type) {
                nativeAd.loadBannerExpressAd(adSlot, listener);
            } else if (4 == type) {
                nativeAd.loadInteractionExpressAd(adSlot, listener);
            } else {
                nativeAd.loadNativeExpressAd(adSlot, listener);
            }
        });
    }

    /**
     * 加载激励视频广告
     */
    private Observable<UnionAd> loadRewardVideoAd(String adCode, String posId, boolean autoShow,
                                                  String fcm, boolean isValidTask, Activity activity,
                                                  AuthCallback authCallback) {
        // requestPermissionIfNecessary runs first; the slot then carries the user id from
        // UserManager and the media extra built for this adCode, posId and fcm, while autoShow,
        // isValidTask and activity pass on to RewardVideoAdListener with the emitter.
        return Observable.create(emitter -> {
            adManager.requestPermissionIfNecessary(application);
            TTAdNative nativeAd = adManager.createAdNative(application);
            String mediaExtra = buildMediaExtra(adCode, posId, fcm);
            LogUtils.d("extra:" + mediaExtra);
            nativeAd.loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setExpressViewAcceptedSize(500, 500)
                    .setUserID(UserManager.getUserId())//用户id
                    .setMediaExtra(mediaExtra)//附加参数
                    .setOrientation(1)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setDownloadType(1)
                    .build(), new RewardVideoAdListener(this, emitter, authCallback, adCode,
                    posId, autoShow, isValidTask, activity));
        });
    }

    /**
     * 加载全屏视频广告
     */
    private Observable<UnionAd> loadFullScreenVideoAd(Activity activity, String posId,
                                                       String adCode, boolean showImmediately,
                                                       AuthCallback authCallback) {
        // As with reward video, permissions are requested before the native is created;
        // showImmediately and activity are passed to TTFullScreenAdListener along with the emitter
        // and authCallback.
        return Observable.create(emitter -> {
            adManager.requestPermissionIfNecessary(application);
            TTAdNative nativeAd = adManager.createAdNative(application);
            nativeAd.loadFullScreenVideoAd(new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(1)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setDownloadType(1)
                    .build(), new TTFullScreenAdListener(this, emitter, authCallback,
                    adCode, posId, showImmediately, activity));
        });
    }

    /**
     * 加载开屏广告
     */
    private Observable<UnionAd> loadSplashAd(String adCode, String posId, boolean showImmediately) {
        return Observable.create(emitter -> {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adCode)
                    .setExpressViewAcceptedSize(1080, 1920)
                    .setAdloadSeq(AdExposureRecorder.getLoadSeq(posId))
                    .setPrimeRit(posId)
                    .setSplashButtonType(2)
                    .setDownloadType(1)
                    .build();
            adManager.requestPermissionIfNecessary(application);
            adManager.createAdNative(application).loadSplashAd(adSlot, new SplashAdLoadListener(this,
                            emitter, posId, adCode), 5);
        });
    }

    // 返回原生广告类型，5 表示按信息流接口加载
    private int parseAdCode(String adCode) {
        // A null adCode throws NullPointerException from this string switch, so loadAd's type 1
        // branch needs a non-null ad code.
        switch (adCode) {
            case "905180127":
                return 2;
            case "905180819":
            case "905180880":
                return 1;
            default:
                return 5;
        }
    }

    private void onLoadError(ObservableEmitter<UnionAd> emitter, int code, String msg) {
        // TextUtils.isEmpty treats null and "" alike, so both get the default message; tryOnError
        // drops the error instead of throwing when the stream has already ended or been disposed.
        emitter.tryOnError(new ServicesException(code, TextUtils.isEmpty(msg) ? "加载广告错误" : msg));
    }

    /**
     * Wires one template ad to the stream that requested it. Click and show send UmengTracker
     * events keyed by adCode and type, a render failure errors the stream with code 4005, and a
     * render success emits the ad and records its exposure under posId and adCode. Only type 4
     * ever calls authCallback or shows the ad itself.
     */
    final void bindExpressAd(Activity activity, ObservableEmitter<UnionAd> emitter,
                             @AdTypeNames.AdTypeAnnotation int type, String adCode,
                             String posId, final TTNativeExpressAd expressAd,
                             boolean autoShow, AuthCallback authCallback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int interactionType) {
                UmengTracker.getInstance()
                        .onADEvent("Um_Event_ADClicked", adCode, type, 1);
            }

            @Override
            public void onAdShow(View view, int interactionType) {
                // For type 4 each show calls onPhoneAuth with "2"; a null authCallback is skipped.
                if (4 == type && authCallback != null) {
                    authCallback.onPhoneAuth(String.valueOf(2));
                }
                UmengTracker.getInstance().onADEvent("Um_Event_ADExposure", adCode, type, 1);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                emitter.tryOnError(new ServicesException(4005, "广告加载失败"));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Type 4 with autoShow shows the interaction ad on activity before the ad is
                // emitted.
                if (4 == type && autoShow) {
                    expressAd.showInteractionExpressAd(activity);
                }
                UnionAd unionAd = new UnionAd();
                unionAd.setTTNativeExpressAd(expressAd);
                AdExposureRecorder.record(posId, adCode);
                // No onComplete follows, so the stream stays open after this item.
                emitter.onNext(unionAd);
            }
        });
        //dislike设置
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                expressAd.getExpressAdView().setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        // Only ads with interaction type 4 get a download listener; every other ad returns here
        // with just its interaction and dislike callbacks set.
        if (expressAd.getInteractionType() != 4) {
            return;
        }

        expressAd.setDownloadListener(new TTAppDownloadListener() {
            // Keeps progress callbacks from repeating the toast: the first onDownloadActive after
            // onIdle shows it and later progress calls do nothing. Pausing doesn't clear the flag,
            // so resuming after a pause shows no new toast.
            private boolean downloading = false;

            @Override
            public void onIdle() {
                downloading = false;
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
                if (!downloading) {
                    downloading = true;
                    // Fires onAlipayAuth with "2" once per download start, only for ad type 4 and
                    // a non-null callback.
                    if (4 == type && authCallback != null) {
                        authCallback.onAlipayAuth(String.valueOf(2));
                    }
                    ToastUtils.showLong("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
                ToastUtils.showLong("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                ToastUtils.showLong("下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });
    }
}
