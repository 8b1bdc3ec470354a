/*
 * Model for the settings screen with three requests: the app version from MainApi, a
 * TaskModel.claimSign call, and LoginApi.logout. The version and logout responses are unwrapped by
 * ResponseTransformer, while the claimSign observable is returned as TaskModel produces it. The
 * TaskModel is built in the constructor from the same repository manager.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Version;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.bradabex.hongbao.module.main.model.TaskModel;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 功能：设置页面逻辑处理
 */
@ActivityScope
public class SettingsModel extends BaseModel implements UpdateContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    private TaskModel taskModel;

    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Built here rather than injected, so it shares the repository manager and needs no Dagger
        // binding.
        this.taskModel = new TaskModel(repositoryManager);
    }

    @Override
    public Observable<Version> getVersion() {
        // The Retrofit service is looked up on every call, and the raw response is unwrapped to a
        // Version.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getAppVersion()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getLogoutResult(){
       // Delegates to TaskModel.claimSign with the fixed argument shown.
       return taskModel.claimSign("6");
    }

    @Override
    public Observable<Response> getCacheInfo() {
        // This method sends the LoginApi logout request.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .logout()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
