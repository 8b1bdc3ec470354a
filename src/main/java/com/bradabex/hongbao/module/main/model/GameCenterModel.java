/*
 * Activity-scoped model that assembles the game-center screen from three sources. The ad comes
 * through the injected CodeModel, the banners through the injected BannerModel, and the game list
 * and reward claim through MainApi requests composed with ResponseTransformer. The methods are
 * independent and can be called in any order once injection has filled both delegate fields.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GameCenterModel extends BaseModel implements BannerAd.BannerAdModel {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    CodeModel codeModel;

    @Inject
    public GameCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnionAd> getBannerAd(Activity activity) {
        // The ad request uses the fixed slot name "GameCenterFeeds" together with the caller's
        // activity. Whatever CodeModel.loadAd emits is returned without further mapping.
        return codeModel.loadAd("GameCenterFeeds", activity);
    }

    @Override
    public Observable<GameCenter> getGameCenter() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getGameCenter()
                .compose(new ResponseTransformer<>());

    }

    @Override
    public Observable<List<Banner>> getBanners() {
        // Passes the fixed argument 22 to BannerModel.loadBannersByPosition, so the banner list
        // comes from the shared model rather than a request made here.
        return bannerModel.loadBannersByPosition(22);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> claimBanner(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getCenterReward(id)
                .compose(new ResponseTransformer<>());
    }
}
