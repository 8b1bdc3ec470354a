/*
 * Feeds an activity's game center screen from the BannerAd model: banners followed by a banner ad,
 * the game center data, and reward claims for a banner. loadBannersAndAd chains two requests, so
 * the ad is requested only after the banner list arrives, and it shows the banners along the way.
 * loadGameCenter and claimReward each make one request and update the view on success. All streams
 * are bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GameCenterPresenter extends BasePresenter<BannerAd.BannerAdModel, BannerAd.BannerAdView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public GameCenterPresenter(BannerAd.BannerAdModel model, BannerAd.BannerAdView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadBannersAndAd(Activity activity) {
        mModel.getBanners()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(new Function<List<Banner>, ObservableSource<UnionAd>>() {
                    @Override
                    public ObservableSource<UnionAd> apply(List<Banner> banners) throws Exception {
                        // When CollectionUtils reports the list empty, showBanners is skipped but
                        // the ad is still requested, because getBannerAd is returned either way.
                        // The function captures the activity argument for that second call.
                        if (!CollectionUtils.isEmpty(banners)) {
                            mRootView.showBanners(banners);
                        }
                        // Each banner list emitted triggers one ad request. The subscriber below
                        // sees only UnionAd results, so an error from either request reaches the
                        // same onFailure.
                        return mModel.getBannerAd(activity);
                    }
                })
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd ad) {
                        mRootView.showUnionAd(ad);
                    }
                });
    }

    public void loadGameCenter() {
        mModel.getGameCenter()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<GameCenter>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(GameCenter gameCenter) {
                        mRootView.showGameCenter(gameCenter);
                    }
                });
    }

    /**
     * message comes from the caller and is shown unchanged once the claim succeeds; the response
     * body is not read.
     */
    public void claimReward(String id, final String message) {
        mModel.claimBanner(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.showBannerMessage(message);
                    }
                });
    }
}
