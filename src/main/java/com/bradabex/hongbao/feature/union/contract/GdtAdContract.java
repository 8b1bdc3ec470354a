/*
 * Pairs an empty view role with a loader model role. The loader takes a Code, a width, the host
 * activity, an orientation flag, an api string and an AuthCallback, and emits the resulting
 * UnionAd through an Observable.
 */
package com.bradabex.hongbao.feature.union.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GdtAdContract {

    interface GdtAdView extends IView {
    }

    interface GdtAdLoaderModel extends IModel {
        Observable<UnionAd> loadAd(Code code, float width, Activity activity, boolean isLanscape,
                                   String api, AuthCallback callback);
    }

}
