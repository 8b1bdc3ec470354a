/*
 * Wraps TradingDialogModule.provideView as a Dagger Factory that hands back the view stored in the
 * module on every get.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingDialogModule_ProvideViewFactory implements Factory<TradingDialogContract.TradingDialogView> {
    private final TradingDialogModule module;

    public TradingDialogModule_ProvideViewFactory(TradingDialogModule module) {
        this.module = module;
    }

    @Override
    public TradingDialogContract.TradingDialogView get() {
        // A module constructed with a null view makes each get throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TradingDialogModule_ProvideViewFactory create(TradingDialogModule module) {
        return new TradingDialogModule_ProvideViewFactory(module);
    }
}
