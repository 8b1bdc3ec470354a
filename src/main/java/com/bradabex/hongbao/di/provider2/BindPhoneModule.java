/*
 * Dagger module that hands the AccountBindContract.View2 given to its constructor to the graph and
 * exposes BindPhoneModel as AccountBindContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.module.mine.model.BindPhoneModel;

@dagger.Module
public class BindPhoneModule {

    private AccountBindContract.View2 service;

    public BindPhoneModule(AccountBindContract.View2 service){
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    AccountBindContract.View2 provideBindPhoneService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    AccountBindContract.Model bindBindPhone(BindPhoneModel model){
        return model;
    }

}
