/*
 * Dagger module that exposes the FeedDetailActionContract.View2 passed in at construction and
 * binds BigRedPacketModel as FeedDetailActionContract.Model. Because both bindings carry
 * @FragmentScope, each yields one instance per fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.bradabex.hongbao.module.main.model.BigRedPacketModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BigRedPacketModule {

    /**
     * Set only by the constructor, and provideDelegate hands it out unchanged.
     */
    private FeedDetailActionContract.View2 delegate;

    public BigRedPacketModule(FeedDetailActionContract.View2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    FeedDetailActionContract.View2 provideDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    FeedDetailActionContract.Model bindModel(BigRedPacketModel model) {
        return model;
    }

}
