/*
 * Wraps three MainApi calls for a fragment's pocket list. These are a paged list from
 * getBlindBoxCatchList, a list filtered by a number from getBlindBoxPutList, and a single
 * BlindBoxScrip looked up by code. Each returns the Retrofit Observable passed through
 * ResponseTransformer, and nothing is cached here.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Pocket;
import com.bradabex.hongbao.contract2.PocketListContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PocketListModel extends BaseModel implements PocketListContract.PocketModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PocketListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page is forwarded unchanged; this model keeps no page state, so the caller must track
     * which page comes next.
     */
    @Override
    public Observable<List<Pocket>> getPocketsPage(int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getBlindBoxCatchList(page)
                .compose(new ResponseTransformer<>());
    }


    /**
     * statue is forwarded unchanged as the only argument of the put-list request.
     */
    @Override
    public Observable<List<Pocket>> getPocketsByType(int statue) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getBlindBoxPutList(statue)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Clears the injected references after the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Looks up catch info for the given code and emits it typed as a BlindBoxScrip.
     */
    @Override
    public Observable<BlindBoxScrip> getScripByCode(String code) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getUserCatchInfo(code)
                .compose(new ResponseTransformer<>());
    }
}
