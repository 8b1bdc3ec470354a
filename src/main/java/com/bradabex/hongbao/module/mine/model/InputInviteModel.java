/*
 * Submits an invite id to MineService.submitRecommend and returns the Response after
 * ResponseTransformer. It does this through LogoutContract.Model's getLogoutResult. The injected
 * Gson and Application are released in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.LogoutContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InputInviteModel extends BaseModel implements LogoutContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InputInviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> getLogoutResult(String inviteId) {
        // inviteId is sent unchanged; a null or empty id is not filtered out here.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .submitRecommend(inviteId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
