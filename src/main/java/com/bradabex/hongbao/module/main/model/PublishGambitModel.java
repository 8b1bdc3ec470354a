/*
 * Provides topic lists for picking one while publishing: a keyword search that pages through
 * results, and a selection list fetched without paging. Both go through MainApi's Retrofit service
 * and ResponseTransformer, and neither keeps state between calls, so repeating a call repeats the
 * request.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublishGambitModel extends BaseModel implements PublishGambitContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public PublishGambitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * key and page go to searchSubjects unchanged. Each further page needs a new call from the
     * caller.
     */
    @Override
    public Observable<List<PublishGambit>> getPublishGambits(String key, int page) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .searchSubjects(key, page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Fetches the selection list in one request with no page or key argument.
     */
    @Override
    public Observable<List<PublishGambit>> getAllGambits() {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .getSubjectSelect()
                .compose(new ResponseTransformer<>());
    }
}
