/*
 * Turns TradingDoneModule.provideView into a Dagger Factory that returns the module's stored view
 * each time get is called.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingDoneModule_ProvideViewFactory implements Factory<TradingDoneContract.TradingDoneView> {
    private final TradingDoneModule module;

    public TradingDoneModule_ProvideViewFactory(TradingDoneModule module) {
        this.module = module;
    }

    @Override
    public TradingDoneContract.TradingDoneView get() {
        // Each get throws NullPointerException with this message if the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingDoneModule_ProvideViewFactory create(TradingDoneModule module) {
        return new TradingDoneModule_ProvideViewFactory(module);
    }
}
