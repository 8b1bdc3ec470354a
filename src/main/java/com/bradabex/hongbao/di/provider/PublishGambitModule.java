/*
 * Binds a supplied PublishGambitContract.PublishGambitView and exposes PublishGambitModel as
 * PublishGambitContract.Model. Each is scoped to the activity component, so repeated injections
 * share one instance.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.PublishGambitModel;
import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishGambitModule {

    /**
     * Only the constructor sets it; getContract() returns it without change.
     */
    private PublishGambitContract.PublishGambitView contract;

    public PublishGambitModule(PublishGambitContract.PublishGambitView contract) {
        this.contract = contract;
    }

    @ActivityScope
    @Provides
    PublishGambitContract.PublishGambitView getContract() {
        return contract;
    }

    @ActivityScope
    @Provides
    PublishGambitContract.Model providePublishGambit(PublishGambitModel model) {
        return model;
    }

}
