/*
 * Loads hot search data for the search activity through MainApi.getHotSearch and
 * ResponseTransformer. Besides that call it only holds the injected Gson and Application, which
 * onDestroy clears after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.HotSearch;
import com.bradabex.hongbao.contract2.HotSearchContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements HotSearchContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments, so each subscription repeats the same request and emits its result as a
     * HotSearch.
     */
    @Override
    public Observable<HotSearch> loadHotSearch() {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getHotSearch()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
