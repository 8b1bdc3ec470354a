/*
 * Exposes TradingForumModule.provideView as a Dagger Factory that returns the view held by the
 * module on each get.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingForumModule_ProvideViewFactory implements Factory<TradingForumContract.TradingForumView> {
    private final TradingForumModule module;

    public TradingForumModule_ProvideViewFactory(TradingForumModule module) {
        this.module = module;
    }

    @Override
    public TradingForumContract.TradingForumView get() {
        // When the module holds a null view, every get throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingForumModule_ProvideViewFactory create(TradingForumModule module) {
        return new TradingForumModule_ProvideViewFactory(module);
    }
}
