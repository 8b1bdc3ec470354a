/*
 * Turns an ad position into server-configured ad codes and loads an ad from them, trying each code
 * in turn until one succeeds. loadAd, loadAdWithFloat, loadAdWithSize and loadAdWithFlag all
 * funnel into loadAdWithOptions, which fetches the codes through queryCodes and wraps them in a
 * CodeList. Type-7 lists go to CLAdSdk through the shared adCache; all other lists go to
 * loadWithFallback, which walks the list and calls loadAd for each code. loadAdFromCodeList skips
 * the query and starts the fallback from a list it is given. Reported type-7 codes post a request
 * built by buildRequestJson to read back the reward.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.bradabex.ad.CLAdSdk;
import com.bradabex.hongbao.ad.CachedCodeLoader;
import com.bradabex.hongbao.ad.RewardAdManager;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.manager.union.report.AdExposureRecorder;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.bradabex.hongbao.module.union.model.bean.CodeList;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CodeModel extends BaseModel implements UnionAdContract.UnionAdModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Created lazily for the first type-7 list and then reused; it reads its codes from adCache.
     */
    private CLAdSdk adSdk;
    private final CachedCodeLoader adCache;
    @Inject
    TTAdModel ttAdModel;
    @Inject
    GDTAdModel gdtAdModel;
    private UnionAdLoader rewardAdModel;
    private KsAdLoader interstitialAdModel;

    /**
     * Injected fields are filled only after the constructor returns, so both null checks pass here
     * and local loaders are built; member injection can replace them later.
     */
    @Inject
    public CodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        adCache = new CachedCodeLoader();
        if (ttAdModel == null) {
            ttAdModel = new TTAdModel(repositoryManager);
        }
        if (gdtAdModel == null) {
            gdtAdModel = new GDTAdModel(repositoryManager);
        }
        rewardAdModel = new UnionAdLoader();
        interstitialAdModel = new KsAdLoader();
    }

    @Override
    public Observable<Response> requestAdCodes(String info) {
        // info is expected as "x&y" or "x&y&z", and a missing third part defaults to "0". Example:
        // "x&y" sends appId "0", while "x&y&z" sends "z". A string without "&" throws
        // ArrayIndexOutOfBoundsException at ids[1].
        String[] ids = info.split("&");
        String appId = "0";
        if (ids.length > 2) {
            appId = ids[2];
        }
        return mRepositoryManager.obtainRetrofitService(AdApi.class).saveAdData(ids[0], ids[1], appId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<UnionAd> loadAd(String code, Activity activity) {
        return loadAdWithFloat(code, activity, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    public Observable<List<Code>> queryCodes(String position) {
        return mRepositoryManager.obtainRetrofitService(AdApi.class).getAd(position)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<UnionAd> loadAdWithFloat(String position, Activity activity, float expressSize) {
        return loadAdWithOptions(position, activity, expressSize, expressSize, true, null);
    }

    @Override
    public Observable<UnionAd> loadAdWithSize(String position, Activity activity, float expressWSize, float expressHSize) {
        return loadAdWithOptions(position, activity, expressWSize, expressHSize, true, null);
    }

    @Override
    public Observable<UnionAd> loadAdWithFlag(String position, Activity activity, boolean reportFlag, String reportData) {
        return loadAdWithOptions(position, activity, 0, 0, reportFlag, reportData);
    }

    @Override
    public Observable<UnionAd> loadAdFromCodeList(CodeList codeList, String keyword, Activity activity, float width, float height, AuthCallback authCallback) {
        // Starts from whatever index codeList already holds, with reporting on, and passes the
        // auth callback through to the loaders.
        return loadWithFallback(codeList, width, height, activity, true, null, authCallback).compose(new ResponseTransformer<>());
    }

    /**
     * Builds the JSON body by concatenating strings, and reportData is spliced in verbatim, so it
     * must be zero or more complete members, each ending with a comma. Advertiser 1 also sends the
     * version code and a signed timestamp. Example: ad_code "123", position_id "p1", advertiser 2,
     * empty reportData and keyword "" give {"keyword":"","code_id":"123","position_id":"p1"}.
     */
    public static String buildRequestJson(Code code, String reportData, String keyword) {
        String codeId = "";
        String positionId = "";
        if (!TextUtils.isEmpty(code.getAd_code())) {
            codeId = code.getAd_code();
        }
        if (!TextUtils.isEmpty(code.getPosition_id())) {
            positionId = code.getPosition_id();
        }
        String param;
        if (code.getAdvertiser() == 1) {
            // The clock is read once, so ApiAuthTime and the value signed into ApiAuthKey are the
            // same number of seconds.
            String time = String.valueOf(System.currentTimeMillis() / 1000);

            param = "{" +
                    "\"keyword\":\"" + keyword + "\"," +
                    "\"code_id\":\"" + codeId + "\"," +
                    "\"position_id\":\"" + positionId + "\"," +
                    (TextUtils.isEmpty(reportData) ? "" : reportData) +
                    "\"versionCode\":\"" + com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "\"," +
                    "\"ApiSourceId\":\"" + "API_SOURCE_ID" + "\"," +
                    "\"ApiAuthTime\":\"" + time + "\"," +
                    "\"ApiAuthKey\":\"" + UserManager.signParams(time) + "\"" +
                    "}";
        } else {
            param = "{" +
                    "\"keyword\":\"" + keyword + "\"," +
                    "\"code_id\":\"" + codeId + "\"," +
                    (TextUtils.isEmpty(reportData) ? "" : reportData) +
                    "\"position_id\":\"" + positionId + "\"" +
                    "}";
        }
        return param;
    }

    @Override
    public Observable<UnionAd> loadAdWithOptions(String position, Activity activity, float expressWSize, float expressHSize, boolean reportFlag, String reportData) {
        // An empty code list is filtered out, so the returned Observable then completes without
        // emitting any ad.
        return queryCodes(position)
                .map(list -> {
                    CodeList codeList = new CodeList();
                    codeList.setCodeList(list);
                    codeList.setIndex(0);
                    return codeList;
                })
                .filter(codeList -> codeList.getCodeList().size() > 0)
                .flatMap(codeList -> {
                    // type 7 codes are served through CLAdSdk
                    if (codeList.getCurCode().getType() == 7) {
                        // Only the first code's type is checked; for type 7 the whole list goes to
                        // CLAdSdk, which reads from adCache, so setCodes runs before any request.
                        if (adSdk == null) {
                            adSdk = new CLAdSdk(adCache);
                        }
                        adCache.setCodes(codeList.getCodeList());
                        return Observable.create(emitter -> {
                            RewardAdManager adManager = new RewardAdManager();
                            // With reportFlag false the ad is only preloaded and the emitter is
                            // not handed on; with it true, the callback gets the emitter and
                            // delivers the result.
                            if (!reportFlag) {
                                adManager.preloadRewardAd(adSdk, activity, position);
                            } else {
                                adManager.requestRewardAd(adSdk, activity, position, reportData,
                                        new IntegerRewardCallback(this, false, activity, emitter));
                            }
                        });
                    }
                    return loadWithFallback(codeList, expressWSize, expressHSize, activity, reportFlag, reportData, null);
                }).compose(new ResponseTransformer<>());
    }

    /**
     * Recursive fallback: codeList is shared and mutable, so each failure advances its index and
     * the next code is tried. Example: with codes A, B and C, if A and B fail the result is C's
     * ad; if all three fail, exposure is recorded for C and an empty UnionAd is emitted instead of
     * the error.
     */
    private Observable<UnionAd> loadWithFallback(CodeList codeList, float width, float height, Activity activity, boolean reportFlag, String reportData, AuthCallback authCallback) {
        Code code = codeList.getCurCode();
        return loadAd(code, width, height, activity, reportFlag, reportData, authCallback)
                .onErrorResumeNext((Throwable e) -> {
                    LogUtils.d("code id: " + code.getAd_code());
                    LogUtils.d(Log.getStackTraceString(e));
                    codeList.next();
                    if (codeList.getCurCode() != null) {
                        return loadWithFallback(codeList, width, height, activity, reportFlag, reportData, authCallback);
                    } else {
                        AdExposureRecorder.record(code.getPosition_id(), code.getAd_code());
                        return Observable.create(emitter -> emitter.onNext(new UnionAd()));
                    }
                });
    }

    /**
     * Advertiser 1 gets the width, 2 the height, and 5 and 6 the width. A null code, an empty
     * ad_code or any other advertiser yields ServicesException 4005, which loadWithFallback treats
     * like any other failure and moves on.
     */
    private Observable<UnionAd> loadAd(Code code, float width, float height, Activity activity, boolean reportFlag, String uuid, AuthCallback authCallback) {
        Observable<UnionAd> adObservable = null;
        if (code != null && !TextUtils.isEmpty(code.getAd_code())) {
            if (code.getAdvertiser() == 1) {
                adObservable = ttAdModel.loadAd(code, width, activity, reportFlag, uuid, authCallback);
            } else if (code.getAdvertiser() == 2) {
                adObservable = gdtAdModel.loadAd(code, height, activity, reportFlag, uuid, authCallback);
            } else if (code.getAdvertiser() == 5) {
                adObservable = rewardAdModel.loadAd(activity, code, width, reportFlag, uuid);
            } else if (code.getAdvertiser() == 6) {
                adObservable = interstitialAdModel.loadAd(activity, code, width, reportFlag, uuid);
            }
        }
        if (adObservable == null) {
            adObservable = Observable.error(new ServicesException(4005, "广告商类型错误"));
        } else if (code.getType() == 7) {
            adObservable = adObservable.map(ad -> {
                ad.setRewardVideoImg(code.getImg());
                return ad;
            });
            if (reportFlag) {
                adObservable = adObservable.flatMap(ad -> reportAdCode(code, uuid)
                        .map(reward -> {
                            ad.setRewardVideoImg(code.getImg());
                            ad.setReward(reward);
                            ad.setIsAsyn(code.getIs_asyn());
                            return ad;
                        })
                        .compose(new ResponseTransformer<>()));
            }
        }
        // Every successful ad is tagged with the code that produced it.
        return adObservable.map(ad -> {
            ad.setCode(code);
            return ad;
        });
    }

    /**
     * uuid becomes the reportData fragment and keyword is empty, so uuid must already be formatted
     * as JSON members ending in a comma.
     */
    public Observable<Integer> reportAdCode(Code code, String uuid) {
        return mRepositoryManager.obtainRetrofitService(AdApi.class).notifyVideoReward(buildRequestJson(code, uuid, ""));
    }

    /**
     * These static helpers apply the same per-ad updates as loadAd: onAdLoaded sets the code tag,
     * onAdCompleted sets the type-7 image, and onAdEvent sets the reported reward fields.
     */
    static void onAdLoaded(Code code, UnionAd ad) {
        ad.setCode(code);
    }

    static void onAdCompleted(Code code, UnionAd ad) {
        ad.setRewardVideoImg(code.getImg());
    }

    static void onAdEvent(UnionAd ad, Code code, Integer reward) {
        ad.setRewardVideoImg(code.getImg());
        ad.setReward(reward);
        ad.setIsAsyn(code.getIs_asyn());
    }

}
