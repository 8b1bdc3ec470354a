/*
 * Turns TradingDoneModule.provideModel into a Dagger Factory: each get obtains a TradingDoneModel
 * from the provider, routes it through the module and rejects a null result.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.module.trading.model.TradingDoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingDoneModule_ProvideModelFactory implements Factory<TradingDoneContract.Model> {
    private final TradingDoneModule module;

    private final Provider<TradingDoneModel> modelProvider;

    public TradingDoneModule_ProvideModelFactory(TradingDoneModule module, Provider<TradingDoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradingDoneContract.Model get() {
        // This factory caches nothing, so each get asks modelProvider anew; a single shared model
        // depends on a caching wrapper around it.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingDoneModule_ProvideModelFactory create(TradingDoneModule module, Provider<TradingDoneModel> modelProvider) {
        return new TradingDoneModule_ProvideModelFactory(module, modelProvider);
    }
}
