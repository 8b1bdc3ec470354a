/*
 * Turns a backend Code into an ad request. loadAd reads the code's type, ad code and position id,
 * then routes to one of eight abstract per-format loaders that a subclass implements for one ad
 * source. A missing code or an unknown type comes back as an error Observable rather than a thrown
 * exception. emitLoadError gives loaders one way to fail an emitter, and buildRequestJson gives
 * subclasses a signed JSON body stamped with the current time in seconds.
 */
package com.bradabex.hongbao.feature.union;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public abstract class UnionAdLoader {

    public Observable<UnionAd> loadAd(Activity activity, Code code, float width,
                                      boolean isPortrait, String api) {

        // A null code means nothing is configured, so the else branch returns an error Observable
        // with status 4005 instead of dispatching.
        if (code != null) {
            int type = code.getType();
            String ad_code = code.getAd_code();
            String position_id = code.getPosition_id();
            // Type numbers map to formats as the case labels show. Width reaches only the banner
            // loader, isPortrait reaches only the full-screen, draw, reward video and interstitial
            // loaders, and api reaches only the reward video loader.
            switch (type) {
                case 1:    // 信息流
                    return loadFeedAd(activity, ad_code, position_id);
                case 2:    // Banner
                    return loadBannerAd(activity, ad_code, position_id, width);
                case 3:    // 开屏
                    return loadSplashAd(activity, ad_code, position_id);
                case 4:    // 全屏视频
                    return loadFullScreenAd(activity, ad_code, position_id, isPortrait);
                case 5:    // 自渲染
                    return loadDrawAd(activity, ad_code, position_id, isPortrait);
                case 6:    // 原生模板
                    return loadNativeAd(activity, ad_code, position_id);
                case 7:    // 激励视频
                    // Is_asyn is read as a flag: exactly 1 gives isAsync true, and any other
                    // value, such as 0 or 2, gives false.
                    return loadRewardVideoAd(activity, ad_code, position_id, isPortrait,
                            code.getIs_asyn() == 1, api);
                case 8:    // 插屏
                    return loadInterstitialAd(activity, ad_code, position_id, isPortrait);
            }
            // Any type outside 1 to 8 falls out of the switch to an error with the same 4005
            // status as a missing code, so the two cases differ only by message.
            return Observable.error(new ServicesException(4005, "代码位类型错误"));
        } else {
            return Observable.error(new ServicesException(4005, "后台未配置代码位"));
        }
    }

    /**
     * tryOnError, unlike onError, does not throw when the downstream is already disposed, so a
     * late failure is dropped quietly. A null or empty message is replaced by a default text.
     */
    public void emitLoadError(ObservableEmitter<UnionAd> emitter, String error) {
        emitter.tryOnError(new ServicesException(4005,
                TextUtils.isEmpty(error) ? "加载广告错误" : error));
    }

    /**
     * Each format gets its own loader, and loadAd is the only caller shown; position_Id here
     * receives the Code's position_id.
     */
    public abstract Observable<UnionAd> loadFeedAd(Activity activity, String ad_code,
                                                   String position_Id);

    public abstract Observable<UnionAd> loadBannerAd(Activity activity, String ad_code,
                                                     String position_Id, float width);

    public abstract Observable<UnionAd> loadSplashAd(Activity activity, String ad_code,
                                                     String position_id);

    public abstract Observable<UnionAd> loadFullScreenAd(Activity activity, String ad_code,
                                                         String position_id, boolean isPortrait);

    public abstract Observable<UnionAd> loadDrawAd(Activity activity, String ad_code,
                                                    String position_id, boolean isPortrait);

    public abstract Observable<UnionAd> loadNativeAd(Activity activity, String ad_code,
                                                     String position_id);

    public abstract Observable<UnionAd> loadRewardVideoAd(Activity activity, String ad_code,
                                                           String position_id, boolean isPortrait,
                                                           boolean isAsync, String api);

    public abstract Observable<UnionAd> loadInterstitialAd(Activity activity, String ad_code,
                                                            String position_id, boolean isPortrait);

    /**
     * Builds the body by string concatenation in a fixed key order: code_id, position_id, the raw
     * api fragment, versionCode, ApiSourceId, ApiAuthTime and ApiAuthKey.
     */
    protected String buildRequestJson(String requestCodeId, String positionId, String api){
        // Integer division of milliseconds by 1000 truncates to whole seconds, so 12345 ms becomes
        // "12". The same string is both sent and signed.
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        StringBuilder json;
        json = new StringBuilder("{")
                .append("\"code_id\":\"").append(requestCodeId).append("\",")
                .append("\"position_id\":\"").append(positionId).append("\",")
                .append(TextUtils.isEmpty(api) ? "" : api)
                .append("\"versionCode\":\"").append(AppUtils.getAppVersionCode()).append("\",")
                .append("\"ApiSourceId\":\"").append("YOUR_API_SOURCE_ID").append("\",")
                .append("\"ApiAuthTime\":\"").append(time).append("\",")
                .append("\"ApiAuthKey\":\"").append(UserManager.signParams(time)).append("\"")
                .append("}");
        return json.toString();
    }
}
