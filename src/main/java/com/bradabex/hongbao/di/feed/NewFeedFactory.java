/*
 * Supplies RechargeContract.Model through MapModule: get() obtains a NewFeedModel from
 * modelProvider, provideNewFeed returns it unchanged, and a null result is refused. The binding
 * belongs to MapModule rather than to a module of its own, so MapModule must be installed for this
 * factory to be used.
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.module.feed.model.NewFeedModel;
import com.bradabex.hongbao.contract.RechargeContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewFeedFactory implements Factory<RechargeContract.Model> {
    private final MapModule module;

    private final Provider<NewFeedModel> modelProvider;

    public NewFeedFactory(MapModule module, Provider<NewFeedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RechargeContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static NewFeedFactory create(MapModule module, Provider<NewFeedModel> modelProvider) {
        return new NewFeedFactory(module, modelProvider);
    }

    public static RechargeContract.Model provideInstance(MapModule module, Provider<NewFeedModel> modelProvider) {
        // Each call fetches a model anew from the provider; any caching lives in the provider.
        return proxyProvideNewFeed(module, modelProvider.get());
    }

    public static RechargeContract.Model proxyProvideNewFeed(MapModule instance, NewFeedModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewFeed(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
