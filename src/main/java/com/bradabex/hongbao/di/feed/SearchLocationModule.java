/*
 * Dagger module that returns the LocationContract.View2 passed to its constructor and binds
 * SearchLocationModel as LocationContract.Model, both under ActivityScope. The model method
 * returns its argument, so SearchLocationModel must implement that interface.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.SearchLocationModel;
import com.bradabex.hongbao.contract.LocationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchLocationModule {

    private LocationContract.View2 repository;

    public SearchLocationModule(LocationContract.View2 repository) {
        this.repository = repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LocationContract.View2 getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LocationContract.Model provideSearchLocation(SearchLocationModel model) {
        return model;
    }

}
