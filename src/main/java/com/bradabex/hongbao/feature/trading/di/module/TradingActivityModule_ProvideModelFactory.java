/*
 * Adapts TradingActivityModule.provideModel to a Dagger Factory: each get pulls a TradingModel
 * from the provider, runs it through the module and rejects a null result.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.module.main.model.TradingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingActivityModule_ProvideModelFactory implements Factory<TradingContract.Model> {
    private final TradingActivityModule module;

    private final Provider<TradingModel> modelProvider;

    public TradingActivityModule_ProvideModelFactory(TradingActivityModule module, Provider<TradingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradingContract.Model get() {
        // Nothing is cached here, so each get asks modelProvider again; any single-instance
        // behaviour has to come from whatever wraps this factory.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingActivityModule_ProvideModelFactory create(TradingActivityModule module, Provider<TradingModel> modelProvider) {
        return new TradingActivityModule_ProvideModelFactory(module, modelProvider);
    }
}
