/*
 * Sends the account cancellation request through MineService.cancelAccount, exposed under the
 * SignContract getSignResult method. It clears its injected references on destroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.SignContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LogoutModel extends BaseModel implements SignContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LogoutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> getSignResult() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .cancelAccount()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the model keeps no references once destroyed.
        this.gson = null;
        this.application = null;
    }
}
