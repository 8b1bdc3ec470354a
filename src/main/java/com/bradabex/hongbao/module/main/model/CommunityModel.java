/*
 * Feeds the hot-gambit screen from three independent sources. Two of them are MainApi requests
 * composed with ResponseTransformer. The top banner is delegated to the injected BannerModel
 * instead of being requested here. None of the methods share state, so the presenter can call them
 * in any order, but each one needs injection to have finished.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityGambit;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.contract2.HotGambitContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommunityModel extends BaseModel implements HotGambitContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    public CommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CreationReward> loadCreationReward() {
        // Takes no arguments and returns the CreationReward from getCreativeReward after
        // ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getCreativeReward()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<CommunityGambit> loadCommunityGambit() {
        // The CommunityGambit result comes from the getTopArticles endpoint.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTopArticles()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Banner> loadTopBanner() {
        // Passes the fixed argument 24 to BannerModel.loadBanner. The injected bannerModel is used
        // directly, so calling this before injection would fail with a null reference.
        return bannerModel.loadBanner(24);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
