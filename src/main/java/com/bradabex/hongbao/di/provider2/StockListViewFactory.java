/*
 * Supplies an UpdateContract view by calling provideView on the SettingsModule it holds, once per
 * get(), and rejects a null result. The static create and provideView helpers run the same lookup
 * without an instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockListViewFactory implements Factory<UpdateContract.View2> {

    private final SettingsModule module;

    public StockListViewFactory(SettingsModule module) {
        this.module = module;
    }

    public static StockListViewFactory create(SettingsModule stockListModule) {
        return new StockListViewFactory(stockListModule);
    }

    public static UpdateContract.View2 proxyProvide(SettingsModule stockListModule) {
        return provideView(stockListModule);
    }

    public static UpdateContract.View2 provideView(SettingsModule stockListModule) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(stockListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateContract.View2 get() {
        return proxyProvide(module);
    }
}
