/*
 * Dagger module whose constructor takes a RechargeContract.View2 and whose ActivityScope methods
 * expose it, bind MapModel as contract2 LocationContract.Model, and bind NewFeedModel as
 * RechargeContract.Model. MapFactory, NewFeedFactory and NewFeedRepoFactory each call one of these
 * methods.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.NewFeedModel;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.contract2.LocationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MapModule {

    private RechargeContract.View2 repository;

    public MapModule(RechargeContract.View2 repository) {
        this.repository = repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RechargeContract.View2 getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LocationContract.Model provideMap(MapModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RechargeContract.Model provideNewFeed(NewFeedModel model) {
        return model;
    }

}
