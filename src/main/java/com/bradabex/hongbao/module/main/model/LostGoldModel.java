/*
 * Fragment-scoped model that fetches the steal-coin index as StealMoney from MainApi, passed
 * through ResponseTransformer, and clears its injected references in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LostGoldModel extends BaseModel implements StealMoneyContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public LostGoldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A new Retrofit stream is built on each call, so each subscription makes its own request.
     */
    @Override
    public Observable<StealMoney> loadStealMoney() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getStealCoinIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
