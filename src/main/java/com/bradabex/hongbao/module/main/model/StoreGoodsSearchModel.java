/*
 * Backs store goods search with two MainApi requests, a paged search and the hot search list, each
 * run through ResponseTransformer. Gson and Application are field-injected and nulled after the
 * base onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.StoreGoodsHotSearch;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.contract2.StoreSearch;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StoreGoodsSearchModel extends BaseModel implements StoreSearch.StoreSearchModel{

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StoreGoodsSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Forwards page, hintKeyword, sort and recent in that order to searchGoods. The two middle
     * strings share a type, so swapping them would still compile but send each value in the
     * other's place.
     */
    @Override
    public Observable<List<StoreGoodsItem>> getSearchGoods(int page, String hintKeyword, String sort, String recent) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchGoods(page, hintKeyword, sort, recent)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Takes no input and returns the hot search data.
     */
    @Override
    public Observable<StoreGoodsHotSearch> getHotSearch() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getStoreHotSearch()
                .compose(new ResponseTransformer<>());
    }
}
