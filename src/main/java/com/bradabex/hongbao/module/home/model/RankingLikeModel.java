/*
 * Fetches one page of the like ranking: the presenter passes a page number to fetchLikeUsers,
 * which gets the HomeApi Retrofit service from the repository manager and runs the reply through
 * ResponseTransformer. The members injector sets the gson and application fields after
 * construction, and onDestroy clears them.
 */
package com.bradabex.hongbao.module.home.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.module.home.model.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RankingLikeModel extends BaseModel implements RankingContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RankingLikeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<User>> fetchLikeUsers(int page) {
        // The service is looked up on every call, and page goes out as the page query parameter of
        // user/likeList.
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getLikeList(page)
                .compose(new ResponseTransformer<>());
    }
}
