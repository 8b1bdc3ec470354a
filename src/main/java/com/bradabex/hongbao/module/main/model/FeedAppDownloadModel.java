/*
 * Fragment-scoped model for the CloseAd contract with a single request. requestClose sends a task
 * key to MainApi.finishMission and returns the Response through ResponseTransformer. onDestroy
 * clears the injected Gson and Application.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CloseAd;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FeedAppDownloadModel extends BaseModel implements CloseAd.CloseAdModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedAppDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> requestClose(String checkTaskKey) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .finishMission(checkTaskKey)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
