/*
 * Declares the wish page. The model either loads wish info or submits a wish with id, phone, wxId,
 * content and wish text, and both calls emit BlindBoxWishInfo. The view shows that info, exposes
 * its activity and shows an ad keyed by id.
 */
package com.bradabex.hongbao.blindbox.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BlindBoxWishContract {

    interface View2 extends IView {

        Activity getActivity();

        void showWishInfo(BlindBoxWishInfo wishInfo);

        void showAd(String id, UnionAd ad);
    }

    interface Model extends IModel {

        Observable<BlindBoxWishInfo> getWishInfo();

        Observable<BlindBoxWishInfo> getWishResult(String id, String phone, String wxId, String content, String wish);
    }
}
