/*
 * Activity-scoped Dagger module that exposes the PermissionContract.View2 passed to its
 * constructor and binds WithdrawSucModel to PermissionContract.Model by returning the model
 * unchanged. Both bindings share the one activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.module.mine.model.WithdrawSucModel;

@dagger.Module
public class WithdrawSucModule {
    private PermissionContract.View2 view;

    public WithdrawSucModule(PermissionContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    PermissionContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    PermissionContract.Model provideWithdrawSuc(WithdrawSucModel model) {
        return model;
    }
}
