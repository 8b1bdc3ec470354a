/*
 * Both provide methods return what they are given without change: the delegate set in the
 * constructor and the StoreModel that Dagger injects.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.module.main.model.StoreModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds Store.StoreView to the given delegate and Store.Model to StoreModel, under
 * FragmentScope.
 */
@Module
public class StoreModule {
    /**
     * Assigned only in the constructor. provideStoreView returns it with no null check.
     */
    private Store.StoreView delegate;

    public StoreModule(Store.StoreView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    Store.StoreView provideStoreView() {
        return delegate;
    }

    @FragmentScope
    @Provides
    Store.Model provideStoreModel(StoreModel model){
        return model;
    }


}
