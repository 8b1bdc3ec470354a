/*
 * Wraps TradingDialogModule.provideModel as a Dagger Factory: every get takes a TradingDialogModel
 * from the provider, passes it through the module and fails fast on null.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.module.main.model.TradingDialogModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingDialogModule_ProvideModelFactory implements Factory<TradingDialogContract.Model> {
    private final TradingDialogModule module;

    private final Provider<TradingDialogModel> modelProvider;

    public TradingDialogModule_ProvideModelFactory(TradingDialogModule module, Provider<TradingDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TradingDialogContract.Model get() {
        // No memoization in this class, so repeated gets return whatever modelProvider yields each
        // time unless the caller wraps this factory in a caching provider.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingDialogModule_ProvideModelFactory create(TradingDialogModule module, Provider<TradingDialogModel> modelProvider) {
        return new TradingDialogModule_ProvideModelFactory(module, modelProvider);
    }
}
