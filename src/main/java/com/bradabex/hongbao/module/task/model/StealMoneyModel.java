/*
 * MVP model for HomepageContract that exposes a single network call. It fetches an OthersHomepage
 * through the StealCoinApi Retrofit service obtained from the repository manager, and it also
 * holds an injected Gson and Application, which it drops on destroy.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.module.main.model.api.StealCoinApi;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StealMoneyModel extends BaseModel implements HomepageContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public StealMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OthersHomepage> fetchOthersHomepage() {

        // The service is looked up from mRepositoryManager on every call. getStealIndex's stream
        // then passes through ResponseTransformer before the presenter subscribes to it.
        return mRepositoryManager.obtainRetrofitService(com.bradabex.hongbao.module.main.model.api.StealCoinApi.class)
                .getStealIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
