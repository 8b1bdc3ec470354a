/*
 * Exposes TradingForumModule.provideModel as a Dagger Factory: each get draws a TradingForumModel
 * from the provider, passes it through the module and fails on null.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.module.trading.model.TradingForumModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingForumModule_ProvideModelFactory implements Factory<TradingForumContract.Model> {
    private final TradingForumModule module;

    private final Provider<TradingForumModel> modelProvider;

    public TradingForumModule_ProvideModelFactory(TradingForumModule module, Provider<TradingForumModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradingForumContract.Model get() {
        // Nothing is memoized here, so each call re-reads modelProvider; one shared model per
        // scope needs a caching provider around this factory.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingForumModule_ProvideModelFactory create(TradingForumModule module, Provider<TradingForumModel> modelProvider) {
        return new TradingForumModule_ProvideModelFactory(module, modelProvider);
    }
}
