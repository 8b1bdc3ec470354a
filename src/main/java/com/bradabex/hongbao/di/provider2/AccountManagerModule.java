/*
 * Dagger module binding the RedPacketContract view given at construction and the injected
 * AccountManagerModel as RedPacketContract.Model. Both bindings are activity scoped, so one
 * component reuses a single instance of each.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.RedPacketContract;
import com.bradabex.hongbao.module.mine.model.AccountManagerModel;

@dagger.Module
public class AccountManagerModule {

    /**
     * provideView returns this unchanged and never checks it.
     */
    private RedPacketContract.View2 view;

    public AccountManagerModule(RedPacketContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    RedPacketContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    RedPacketContract.Model provideModel(AccountManagerModel model) {
        return model;
    }

}
