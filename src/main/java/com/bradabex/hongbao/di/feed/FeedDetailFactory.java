/*
 * Supplies CommentContract.Model from FeedDetailModule: on each get() a FeedDetailModel is taken
 * from modelProvider, returned unchanged by provideFeedDetail and checked for null.
 * FeedDetailModule also feeds CodeFactory and FeedDetailRepoFactory, so one module instance can
 * back all three.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedDetailModel;
import com.bradabex.hongbao.contract.CommentContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedDetailFactory implements Factory<CommentContract.Model> {
    private final FeedDetailModule module;

    private final Provider<FeedDetailModel> modelProvider;

    public FeedDetailFactory(FeedDetailModule module, Provider<FeedDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CommentContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static FeedDetailFactory create(FeedDetailModule module, Provider<FeedDetailModel> modelProvider) {
        return new FeedDetailFactory(module, modelProvider);
    }

    public static CommentContract.Model provideInstance(
            FeedDetailModule module, Provider<FeedDetailModel> modelProvider) {
        // Each call asks the provider again; any reuse of the model depends on how that provider
        // is scoped.
        return proxyProvideFeedDetail(module, modelProvider.get());
    }

    public static CommentContract.Model proxyProvideFeedDetail(FeedDetailModule instance, FeedDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideFeedDetail(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
