/*
 * Defines both halves of a banner screen in MVP form. The model returns RxJava Observables for a
 * union ad loaded with an Activity, the game center, the banner list and a claim request keyed by
 * a vp2 string. The view gets each result through a matching show method, plus a plain message.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BannerAd {
    interface BannerAdView extends IView {
        void showBanners(List<Banner> banners);
        void showUnionAd(UnionAd ad);
        void showGameCenter(GameCenter gameCenter);
        void showBannerMessage(String message);
    }

    interface BannerAdModel extends IModel {
        Observable<UnionAd> getBannerAd(Activity activity);
        Observable<GameCenter> getGameCenter();
        Observable<List<Banner>> getBanners();
        Observable<Response> claimBanner(String vp2);
    }
}
