/*
 * Dagger module that returns the View2 given at construction and binds AddLocationModel as
 * AddLocationContract.Model, both under ActivityScope.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.AddLocationModel;
import com.bradabex.hongbao.contract.AddLocationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddLocationModule {

    private AddLocationContract.View2 repository;

    public AddLocationModule(AddLocationContract.View2 repository) {
        this.repository = repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddLocationContract.View2 getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    AddLocationContract.Model provideAddLocation(AddLocationModel model) {
        return model;
    }

}
