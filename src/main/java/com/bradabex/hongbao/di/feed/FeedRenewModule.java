/*
 * Dagger module that returns the RedPacketContract.Presenter given at construction and binds
 * FeedRenewModel as RedPacketContract.Model; both bindings are under ActivityScope.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedRenewModel;
import com.bradabex.hongbao.contract.RedPacketContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedRenewModule {

    private RedPacketContract.Presenter repository;

    public FeedRenewModule(RedPacketContract.Presenter repository) {
        this.repository = repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RedPacketContract.Presenter getRepository() {
        return repository;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RedPacketContract.Model provideFeedRenew(FeedRenewModel model) {
        return model;
    }

}
