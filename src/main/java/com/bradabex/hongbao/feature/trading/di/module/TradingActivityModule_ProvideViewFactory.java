/*
 * Adapts TradingActivityModule.provideView to a Dagger Factory that returns the module's stored
 * view on every get.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingActivityModule_ProvideViewFactory implements Factory<TradingContract.TradingView> {
    private final TradingActivityModule module;

    public TradingActivityModule_ProvideViewFactory(TradingActivityModule module) {
        this.module = module;
    }

    @Override
    public TradingContract.TradingView get() {
        // If the module was built with a null view, every get throws NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingActivityModule_ProvideViewFactory create(TradingActivityModule module) {
        return new TradingActivityModule_ProvideViewFactory(module);
    }
}
