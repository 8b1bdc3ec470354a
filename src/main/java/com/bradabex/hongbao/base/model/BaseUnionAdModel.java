/*
 * Turns a backend ad-slot record into one Observable of UnionAd by dispatching on its numeric type
 * to the abstract per-format loaders that a subclass implements. Failures this class detects
 * itself are a missing record, an unknown type, or an SDK load error passed to emitLoadError. Each
 * of them surfaces as a ServicesException with code 4005, so subscribers see it through the same
 * onError path as server errors.
 */
package com.bradabex.hongbao.base.model;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Base of the GroMore loader: maps a backend code to one of the load methods by its type
 * (1 self-rendered native, 2 native template, 3 banner, 4 interstitial, 5 full-screen video,
 * 6 splash, 7 reward video; GroMore has no draw ad, type 8).
 */
public abstract class BaseUnionAdModel {

    /**
     * Returns an error Observable rather than throwing, so a null record or an unmatched type
     * reaches the subscriber's onError. The width argument matters only for type 1, and autoShow
     * only for types 4, 5 and 7.
     */
    public Observable<UnionAd> loadAd(Activity activity, Code code, float width, boolean autoShow, String extra) {
        if (code == null) {
            return Observable.error(new ServicesException(4005, "后台未配置代码位"));
        }
        String slotId = code.getAd_code();
        switch (code.getType()) {
            case 1:
                // A width of zero or less means no width was given, so the app screen width
                // converted from pixels to dp is used instead; for example, 1080 px at a density
                // of 3 gives 360.
                return loadNativeAdWithWidth(activity, slotId, extra,
                        width > 0 ? width : SizeUtils.px2dp(ScreenUtils.getAppScreenWidth()));
            case 2:
                return loadNativeAd(activity, slotId, extra);
            case 3:
                return loadBannerAd(activity, slotId, extra);
            case 4:
                return loadInterstitialAd(activity, slotId, extra, autoShow);
            case 5:
                return loadFullVideoAd(activity, slotId, extra, autoShow);
            case 6:
                return loadSplashAd(activity, slotId, extra);
            case 7:
                // The reward loader receives autoShow as its preload argument and whether is_asyn
                // equals 1 as its showImmediately argument. It receives extra both as extra and as
                // customData.
                return loadRewardVideoAd(activity, slotId, extra, autoShow, code.getIs_asyn() == 1, extra);
        }
        // Reached for type 8 and any other type without a case, since every case returns.
        return Observable.error(new ServicesException(4005, "代码位类型错误"));
    }

    /**
     * tryOnError does not throw when the emitter is already disposed or terminated, and a null or
     * empty SDK message is replaced by a generic load-error text.
     */
    public void emitLoadError(ObservableEmitter<UnionAd> emitter, String error) {
        emitter.tryOnError(new ServicesException(4005, TextUtils.isEmpty(error) ? "加载广告错误" : error));
    }

    public abstract Observable<UnionAd> loadSplashAd(Activity activity, String slotId, String extra);

    public abstract Observable<UnionAd> loadAd(Activity activity, String slotId, String extra, boolean autoShow);

    public abstract Observable<UnionAd> loadNativeAd(Activity activity, String slotId, String extra);

    public abstract Observable<UnionAd> loadInterstitialAd(Activity activity, String slotId, String extra, boolean autoShow);

    public abstract Observable<UnionAd> loadNativeAdWithWidth(Activity activity, String slotId, String extra, float imageWidth);

    public abstract Observable<UnionAd> loadFullVideoAd(Activity activity, String slotId, String extra, boolean autoShow);

    public abstract Observable<UnionAd> loadBannerAd(Activity activity, String slotId, String extra);

    public abstract Observable<UnionAd> loadRewardVideoAd(Activity activity, String slotId, String extra, boolean preload, boolean showImmediately, String customData);
}
