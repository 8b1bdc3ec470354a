/*
 * Asks the server, through MineService.unbindThirdParty, to remove a linked third-party account of
 * the given type. It returns the Response after ResponseTransformer. The injected Gson and
 * Application are held only until onDestroy clears them.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.RedPacketContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountManagerModel extends BaseModel implements RedPacketContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * type is passed through unchecked, so any int reaches the service.
     */
    @Override
    public Observable<Response> getResponse(int type) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .unbindThirdParty(type)
                .compose(new ResponseTransformer<>());
    }
}
