/*
 * Dagger module with three activity-scoped bindings: the HomeContract.View2 given to its
 * constructor, TTAdModel as TtAdContract.TtAdLoaderModel and WithdrawModel as HomeContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.mine.model.WithdrawModel;
import com.bradabex.hongbao.module.union.model.TTAdModel;

@dagger.Module
public class WithdrawModule {

    private HomeContract.View2 service;

    public WithdrawModule(HomeContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    HomeContract.View2 provideWithdrawService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    TtAdContract.TtAdLoaderModel bindTTAd(TTAdModel model){
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    HomeContract.Model bindWithdraw(WithdrawModel model){
        return model;
    }

}
