package com.bradabex.hongbao.module.union.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.feature.union.contract.GdtAdContract;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.constants.AdPatternType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

/**
 * Loads Tencent GDT (优量汇) ads for a backend code, by the code's type: 1 a native ad, 2 to 4 an
 * express (template) ad of the given width, 7 a reward video (shown at once when showImmediately
 * is set). The listeners in this package turn the SDK's answers into one UnionAd or a
 * ServicesException 4005; other types give 4005 at once.
 */
public class GDTAdModel extends BaseModel implements GdtAdContract.GdtAdLoaderModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The reward video being loaded or shown; GDTRewardVideoListener reads it.
     */
    RewardVideoAD rewardVideoAD;

    @Inject
    public GDTAdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnionAd> loadAd(Code code, float width, Activity activity, boolean showImmediately,
                                      String api, AuthCallback callback) {
        String adCode = code.getAd_code();
        String posId = code.getPosition_id();
        switch (code.getType()) {
            case 1:
                return Observable.create(emitter -> new NativeUnifiedAD(activity, adCode,
                        new GDTNativeAdListener(this, adCode, emitter, posId)).loadData(1));
            case 2:
            case 3:
            case 4:
                return Observable.create(emitter -> new NativeExpressAD(activity,
                        new ADSize(width > 0 ? (int) width : ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adCode,
                        new GDTNativeExpressAdListener(this, emitter, posId, adCode)).loadAD(1));
            case 7:
                return Observable.create(emitter -> {
                    rewardVideoAD = new RewardVideoAD(activity, adCode,
                            new GDTRewardVideoListener(this, callback, emitter, showImmediately, activity, adCode, posId));
                    rewardVideoAD.loadAD();
                });
            default:
                return Observable.error(new ServicesException(4005, "代码位类型错误"));
        }
    }

    boolean isVideoAd(NativeExpressADView ad) {
        return ad.getBoundData() != null && ad.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO;
    }

    void emitError(ObservableEmitter emitter, int code, String msg) {
        emitter.tryOnError(new ServicesException(code, msg));
    }
}
