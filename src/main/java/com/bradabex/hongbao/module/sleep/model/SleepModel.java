/*
 * Fragment-scoped data access for the sleep music screen. requestResult sends startSleep and
 * fetchSleepInfo sends getSleepIndex on the MineService Retrofit interface, and each result goes
 * through ResponseTransformer. onDestroy drops the injected Gson and Application after the base
 * teardown.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * FragmentScope ties one instance to each fragment component.
 */
@com.jess.arms.di.scope.FragmentScope
public class SleepModel extends BaseModel implements
        SleepMusicContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> requestResult() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .startSleep()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Sleep> fetchSleepInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getSleepIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
