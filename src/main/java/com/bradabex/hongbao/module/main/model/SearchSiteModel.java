/*
 * Supplies gambit search results as Observables built on the MainApi Retrofit service from the
 * repository manager, each passed through ResponseTransformer before reaching the caller. Gson and
 * Application are field-injected and set to null in onDestroy after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.SearchGambit;
import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchSiteModel extends BaseModel implements GambitSearchContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchSiteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards key, tabKey and page unchanged to searchGambitList, and the request only runs once
     * the returned Observable is subscribed.
     */
    @Override
    public Observable<SearchGambit> searchGambits(String key, String tabKey, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchGambitList(key, tabKey, page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Takes no search key. It calls getMyCollect with the given page and the fixed string
     * "location", so every call with the same page makes the same request.
     */
    @Override
    public Observable<SearchGambit> loadSearchGambits(int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMyCollect(page, "location")
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
