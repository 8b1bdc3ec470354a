/*
 * Declares the view and model roles of the ad display flow. The model fetches ad code lists from
 * the server and loads a UnionAd for a named popup through several overloads. The view receives
 * the finished ad through showAd and lends its Activity for loading. Popup names on most methods
 * are restricted by PopupNameAnnotation.
 */
package com.bradabex.hongbao.feature.union.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.account.model.AuthCallback;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.bradabex.hongbao.module.union.model.bean.CodeList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UnionAdContract {

    interface UnionAdView extends IView {

        // 展示广告
        void showAd(@PopupNames.PopupNameAnnotation String popupName, UnionAd uionAd);

        /**
         * Supplies the Activity that the model's loaders take as a parameter.
         */
        Activity getActivity();

    }

    interface UnionAdModel extends IModel {

        Observable<Response> requestAdCodes(String api);

        /**
         * This is the only loader that takes a CodeList and an AuthCallback directly, and its
         * popupName carries no PopupNameAnnotation restriction.
         */
        Observable<UnionAd> loadAdFromCodeList(CodeList codeList,
                                               String popupName,
                                               Activity activity, float width, float height,
                                               AuthCallback callback);

        Observable<UnionAd> loadAd(@PopupNames.PopupNameAnnotation String popupName,
                                   Activity activity);

        Observable<UnionAd> loadAdWithFloat(@PopupNames.PopupNameAnnotation String popupName,
                                            Activity activity, float width);

        Observable<UnionAd> loadAdWithSize(@PopupNames.PopupNameAnnotation String popupName,
                                           Activity activity, float width, float height);

        Observable<UnionAd> loadAdWithOptions(@PopupNames.PopupNameAnnotation String popupName,
                                              Activity activity, float width, float height,
                                              boolean isPortrait, String api);

        /**
         * Unlike the other overloads, this one takes an isVideo flag in place of size or
         * orientation.
         */
        Observable<UnionAd> loadAdWithFlag(@PopupNames.PopupNameAnnotation String popupName,
                                           Activity activity, boolean isVideo, String api);
    }

}
