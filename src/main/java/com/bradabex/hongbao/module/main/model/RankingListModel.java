/*
 * Backs a ranking screen with two HomeApi calls: the ranking data, and a like click for an
 * article. Each call builds a Retrofit request on demand and passes it through
 * ResponseTransformer. The public getLike only delegates to a private helper.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.RankingList;
import com.bradabex.hongbao.contract2.RankingBoard;
import com.bradabex.hongbao.module.home.model.api.HomeApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RankingListModel extends BaseModel implements RankingBoard.RankingBoardModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public RankingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RankingList> getRankingList() {
        return mRepositoryManager
                .obtainRetrofitService(HomeApi.class)
                .getRankingData()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Delegates to loadLike, which holds the request building.
     */
    @Override
    public Observable<Like> getLike(String articleId) {
        return loadLike(articleId);
    }

    /**
     * Sends a like for articleId and emits the Like bean. Repeated calls send repeated requests,
     * since nothing here remembers earlier likes.
     */
    private Observable<Like> loadLike(String articleId) {
        return mRepositoryManager
                .obtainRetrofitService(HomeApi.class)
                .clickLike(articleId)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Drops the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
