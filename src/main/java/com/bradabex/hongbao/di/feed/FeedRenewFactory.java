/*
 * Supplies RedPacketContract.Model for FeedRenewModule: each get() pulls a FeedRenewModel from
 * modelProvider, passes it through provideFeedRenew and refuses a null result.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.FeedRenewModel;
import com.bradabex.hongbao.contract.RedPacketContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRenewFactory implements Factory<RedPacketContract.Model> {
    private final FeedRenewModule module;

    /**
     * Held as a provider rather than a model, so each get() fetches the model only when it is
     * asked for.
     */
    private final Provider<FeedRenewModel> modelProvider;

    public FeedRenewFactory(FeedRenewModule module, Provider<FeedRenewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RedPacketContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static FeedRenewFactory create(FeedRenewModule module, Provider<FeedRenewModel> modelProvider) {
        return new FeedRenewFactory(module, modelProvider);
    }

    public static RedPacketContract.Model provideInstance(
            FeedRenewModule module, Provider<FeedRenewModel> modelProvider) {
        return proxyProvideFeedRenew(module, modelProvider.get());
    }

    public static RedPacketContract.Model proxyProvideFeedRenew(FeedRenewModule instance, FeedRenewModel model) {
        // Rejects a null return with NullPointerException and the quoted message.
        return Preconditions.checkNotNull(
                instance.provideFeedRenew(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
