/*
 * Binds a supplied SmallVideoListContract.View2 and exposes ShowReelModel as
 * SmallVideoListContract.Model, with both held once per activity-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.ShowReelModel;
import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShowReelModule {

    /**
     * Given at construction and handed back unchanged by getContract().
     */
    private SmallVideoListContract.View2 contract;

    public ShowReelModule(SmallVideoListContract.View2 contract) {
        this.contract = contract;
    }

    @ActivityScope
    @Provides
    SmallVideoListContract.View2 getContract() {
        return contract;
    }

    @ActivityScope
    @Provides
    SmallVideoListContract.Model provideShowReel(ShowReelModel model) {
        return model;
    }

}
