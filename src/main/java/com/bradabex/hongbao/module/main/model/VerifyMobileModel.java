package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.feature.main.contract.VerifyMobileContract;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.b.c.a;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Sends the mobile verification request through MineService.
 */
@a
public class VerifyMobileModel extends BaseModel implements VerifyMobileContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VerifyMobileModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<Response> requestReward(String extra) {
        return a_5.a(MineService.class).verifyMobile(extra).compose(new ResponseTransformer<>());
    }

}
