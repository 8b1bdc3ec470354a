/*
 * Supplies the StockContract model for the stock list. get() takes a StockListModel from the
 * provider and runs it through StockListModule.provideStockListContract, which hands back the same
 * object, and then rejects null. The static create, proxyProvide and provideWithModel methods
 * expose these steps without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.StockContract;
import com.bradabex.hongbao.module.mine.model.StockListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockListContractFactory implements Factory<StockContract.Model> {

    private final StockListModule module;
    private final Provider<StockListModel> modelProvider;

    public StockListContractFactory(StockListModule module, Provider<StockListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StockListContractFactory create(
            StockListModule stockListModule, Provider<StockListModel> modelProvider) {
        return new StockListContractFactory(stockListModule, modelProvider);
    }

    public static StockContract.Model proxyProvide(
            StockListModule stockListModule, Provider<StockListModel> modelProvider) {
        // Each call queries the provider again, so reuse of the model is decided by the provider's
        // scope.
        return provideWithModel(stockListModule, modelProvider.get());
    }

    public static StockContract.Model provideWithModel(
            StockListModule instance, StockListModel stockListModel) {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStockListContract(stockListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StockContract.Model get() {
        return proxyProvide(module, modelProvider);
    }
}
