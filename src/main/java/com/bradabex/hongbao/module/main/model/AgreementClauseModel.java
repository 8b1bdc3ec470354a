/*
 * Fetches the server configuration for the ServerConfigContract presenter through LoginApi. Each
 * response is stored as JSON under a fixed preference key and is also returned to the subscriber.
 * onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgreementClauseModel extends BaseModel implements ServerConfigContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreementClauseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is requested or stored until the caller subscribes, because Retrofit's Observable is
     * cold. Each new subscription sends a fresh request and overwrites the stored copy.
     */
    @Override
    public Observable<ServerConfig> loadServerConfig() {
        // doOnNext comes before compose, so every raw config is passed to GsonUtils.toJson and handed to
        // SPUtils.getInstance().put with key "key_server_config", before ResponseTransformer acts on it.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getConfig()
                .doOnNext(config -> SPUtils.getInstance().put("key_server_config", GsonUtils.toJson(config)))
                .compose(new ResponseTransformer<>());
    }
}
