/*
 * Binds the UpdateContract.View2 given to the constructor and a SettingsModel, exposed as
 * UpdateContract.Model, into an ActivityScope component.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.module.mine.model.SettingsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    private UpdateContract.View2 view;

    public SettingsModule(UpdateContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateContract.Model providePresenter(SettingsModel model) {
        return model;
    }
}
