/*
 * Dagger module that exposes the RewardAdContract.View2 passed to its constructor and binds
 * ScripPutModel as RewardAdContract.Model. Both methods are @ActivityScope, so an activity-scoped
 * component keeps a single instance of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.module.main.model.ScripPutModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ScripPutModule {

    private RewardAdContract.View2 delegate;

    public ScripPutModule(RewardAdContract.View2 delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    @Provides
    RewardAdContract.View2 provideDelegate() {
        return delegate;
    }

    @ActivityScope
    @Provides
    RewardAdContract.Model bindModel(ScripPutModel model) {
        return model;
    }

}
