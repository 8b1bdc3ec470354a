/*
 * Activity-scoped Dagger module that exposes the SignContract.View2 it was constructed with and
 * binds LogoutModel to SignContract.Model by returning the model unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SignContract;
import com.bradabex.hongbao.module.mine.model.LogoutModel;

@dagger.Module
public class LogoutModule {
    private SignContract.View2 view;

    public LogoutModule(SignContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    SignContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SignContract.Model provideLogout(LogoutModel model) {
        return model;
    }
}
