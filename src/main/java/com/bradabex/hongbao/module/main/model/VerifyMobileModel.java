/*
 * Requests the mobile verification reward through MineService instead of MainApi, sending the
 * extra string as given and passing the response through ResponseTransformer; onDestroy clears the
 * injected Gson and Application after the base cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VerifyMobileModel extends BaseModel implements VerifyMobileContract.RewardModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VerifyMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    /**
     * extra is forwarded unchanged to verifyMobile, and no checking or parsing happens here.
     */
    @Override
    public Observable<Response> requestReward(String extra) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).verifyMobile(extra).compose(new ResponseTransformer<>());
    }

}
