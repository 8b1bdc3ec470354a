/*
 * Supplies the TurnoverListContract model for the stock screen. It fetches a MyStockModel from its
 * provider and passes it through MyStockModule.provideMyStockContract, which returns that same
 * object. A null result is rejected, and create, proxyProvide and provideWithModel offer the same
 * path as static calls.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.mine.model.MyStockModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStockContractFactory implements Factory<TurnoverListContract.Model> {

    private final MyStockModule module;
    private final Provider<MyStockModel> modelProvider;

    public MyStockContractFactory(MyStockModule module, Provider<MyStockModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyStockContractFactory create(MyStockModule myStockModule, Provider<MyStockModel> modelProvider) {
        return new MyStockContractFactory(myStockModule, modelProvider);
    }

    public static TurnoverListContract.Model proxyProvide(MyStockModule myStockModule, Provider<MyStockModel> modelProvider) {
        // The provider is called each time, so a fresh or a shared model depends entirely on how
        // that provider is scoped.
        return provideWithModel(myStockModule, modelProvider.get());
    }

    public static TurnoverListContract.Model provideWithModel(MyStockModule instance, MyStockModel myStockModel) {
        return Preconditions.checkNotNull(instance.provideMyStockContract(myStockModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TurnoverListContract.Model get() {
        return proxyProvide(module, modelProvider);
    }
}
