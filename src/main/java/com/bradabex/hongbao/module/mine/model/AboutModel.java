/*
 * Supplies version data for VersionContract by calling MainApi.getAppVersion through the
 * repository manager and passing the result through ResponseTransformer. Gson and Application are
 * injected after construction and released in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Version;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.contract3.VersionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements VersionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Retrofit service is obtained on each call, and nothing is requested until the returned
     * Observable is subscribed.
     */
    @Override
    public Observable<Version> getVersion() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getAppVersion()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Nulls the injected fields after the base cleanup, so a destroyed model keeps no reference to
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
