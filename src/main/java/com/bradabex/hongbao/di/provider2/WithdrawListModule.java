/*
 * Dagger module binding the WithdrawContract view passed in and the injected WithdrawListModel as
 * WithdrawContract.Model, both activity scoped so one component reuses a single instance of each.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.WithdrawContract;
import com.bradabex.hongbao.module.mine.model.WithdrawListModel;

@dagger.Module
public class WithdrawListModule {

    /**
     * The constructor sets this, and provideView returns it as is.
     */
    private WithdrawContract.View2 view;

    public WithdrawListModule(WithdrawContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    WithdrawContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    WithdrawContract.Model provideModel(WithdrawListModel model) {
        return model;
    }

}
