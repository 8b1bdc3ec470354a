/*
 * Sends a user action for a fragment: submitAction passes a type string and an action code to
 * MainApi.clickPaste and emits the plain Response after ResponseTransformer. Besides that call,
 * the model only holds injected objects, which onDestroy clears.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.ResponseActionContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ScripInfoModel extends BaseModel implements ResponseActionContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ScripInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * cacheType and action are not checked here; whatever values the caller passes reach
     * clickPaste unchanged.
     */
    @Override
    public Observable<Response> submitAction(String cacheType, final int action) {
        return mRepositoryManager
                .obtainRetrofitService(MainApi.class)
                .clickPaste(cacheType, action)
                .compose(new ResponseTransformer<>());
    }
}
