/*
 * Supplies FeedContract.Model from FeedModule: get() takes a FeedModel from modelProvider,
 * provideFeed returns it as FeedContract.Model, and a null result is rejected.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedModel;
import com.bradabex.hongbao.contract.FeedContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedFactory implements Factory<FeedContract.Model> {
    private final FeedModule module;

    /**
     * Queried afresh on every get(), since this class stores no result.
     */
    private final Provider<FeedModel> modelProvider;

    public FeedFactory(FeedModule module, Provider<FeedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static FeedFactory create(FeedModule module, Provider<FeedModel> modelProvider) {
        return new FeedFactory(module, modelProvider);
    }

    public static FeedContract.Model provideInstance(FeedModule module, Provider<FeedModel> modelProvider) {
        return proxyProvideFeed(module, modelProvider.get());
    }

    public static FeedContract.Model proxyProvideFeed(FeedModule instance, FeedModel model) {
        // A null model from the provider reaches this check, because provideFeed returns its
        // argument, and fails here as NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideFeed(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
