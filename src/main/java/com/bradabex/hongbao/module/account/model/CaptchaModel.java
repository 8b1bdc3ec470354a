/*
 * Activity-scoped model that asks the server to send an SMS verification code for a phone number,
 * with the purpose given by a CaptchaType value. It returns the server's Response after
 * ResponseTransformer. The injected gson and application are cleared on destroy.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CaptchaModel extends BaseModel implements CaptchaContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CaptchaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Response> requestCaptcha(String phone, @CaptchaType.Val int type) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .sendSmsCode(phone, type)
                .compose(new ResponseTransformer<>());
    }

}
