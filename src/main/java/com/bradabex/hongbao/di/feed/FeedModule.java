/*
 * Dagger module that exposes the FeedContract.Presenter given at construction and binds FeedModel
 * as FeedContract.Model. Neither binding carries a scope annotation, unlike the other modules
 * here.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedModel;
import com.bradabex.hongbao.contract.FeedContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedModule {

    private FeedContract.Presenter repository;

    public FeedModule(FeedContract.Presenter repository) {
        this.repository = repository;
    }

    @Provides
    FeedContract.Presenter getRepository() {
        return repository;
    }

    @Provides
    FeedContract.Model provideFeed(FeedModel model) {
        return model;
    }

}
