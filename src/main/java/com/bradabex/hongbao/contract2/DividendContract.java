/*
 * The model loads a Dividend for an Activity and a float width. The view supplies both through
 * getActivity and getAdWidth, and it receives union ads, either by tag or plain, and a ready
 * signal.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Dividend;
import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DividendContract {
    interface DividendView extends IView {
        void showAdByTag(String tag, UnionAd unionAd);

        void showAd(UnionAd unionAd);

        Activity getActivity();

        float getAdWidth();

        void onAdReady();
    }

    interface Model extends IModel {
        Observable<Dividend> getDividend(Activity activity, float width);
    }
}
