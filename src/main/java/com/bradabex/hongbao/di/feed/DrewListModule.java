/*
 * Dagger module holding one DrewContract.View2, given at construction and returned by
 * getRepository, and binding DrewListModel to DrewContract.Model.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.DrewListModel;
import com.bradabex.hongbao.contract.DrewContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DrewListModule {

    private DrewContract.View2 repository;

    public DrewListModule(DrewContract.View2 repository) {
        this.repository = repository;
    }

    /**
     * Both bindings carry ActivityScope, so the component that installs this module must use that
     * scope.
     */
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    DrewContract.View2 getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    DrewContract.Model provideDrewList(DrewListModel model) {
        return model;
    }

}
