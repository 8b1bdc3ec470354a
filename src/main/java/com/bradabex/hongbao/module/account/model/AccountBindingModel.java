/*
 * Fragment-scoped model that confirms an account binding by posting a token to
 * LoginApi.confirmBind and passing the reply through ResponseTransformer to yield an AccountBind.
 * onDestroy drops the injected gson and application references.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.AccountBind;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.bradabex.hongbao.module.account.model.api.LoginApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AccountBindingModel extends BaseModel implements AccountBindingContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AccountBind> fetchAccountBind(String token) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .confirmBind(token)
                .compose(new ResponseTransformer<>());
    }

}
