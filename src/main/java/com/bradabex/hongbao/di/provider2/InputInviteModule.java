/*
 * Dagger module binding the LogoutContract view passed in and the injected InputInviteModel as
 * LogoutContract.Model. Both are activity scoped, so one component holds a single instance of
 * each.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.LogoutContract;
import com.bradabex.hongbao.module.mine.model.InputInviteModel;

@dagger.Module
public class InputInviteModule {

    private LogoutContract.View2 view;

    public InputInviteModule(LogoutContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    LogoutContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    LogoutContract.Model provideModel(InputInviteModel model) {
        return model;
    }

}
