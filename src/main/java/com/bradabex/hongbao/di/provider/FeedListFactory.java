/*
 * Lets Dagger obtain FeedListContract.Model: get() delegates to the static provideInstance, which
 * resolves a FeedListModel from modelProvider and passes it to proxyProvideFeedList for the module
 * call and the null check. The static pair can also be called without creating a factory object,
 * for example with a model already in hand.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.module.main.model.FeedListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds FeedListContract.Model through FeedListModule.provideFeedListModel, which returns the
 * FeedListModel it is given. No instance is held, so each get() repeats the call.
 */
public final class FeedListFactory implements Factory<FeedListContract.Model> {

    private final FeedListModule module;
    private final Provider<FeedListModel> modelProvider;

    public FeedListFactory(FeedListModule module, Provider<FeedListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FeedListFactory create(FeedListModule module, Provider<FeedListModel> modelProvider) {
        return new FeedListFactory(module, modelProvider);
    }

    public static FeedListContract.Model provideInstance(FeedListModule instance,
            Provider<FeedListModel> modelProvider) {
        // The model is resolved on every call; if modelProvider is scoped the same model comes
        // back each time, otherwise a new one may be built.
        return proxyProvideFeedList(instance, modelProvider.get());
    }

    public static FeedListContract.Model proxyProvideFeedList(FeedListModule instance,
            FeedListModel feedListModel) {
        // A null result, such as from a provider that yielded null, throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.provideFeedListModel(feedListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedListContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
