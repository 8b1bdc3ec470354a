/*
 * Connects a Provider of StoreGoodsOrderModel to the BlindBoxOrder.Model binding: get() calls the
 * static provideInstance, which resolves the model and passes it to proxyProvideStoreGoodsOrder
 * for the module call and a null check. Since the module returns its argument, the result is the
 * model from modelProvider, and a null from that provider ends in NullPointerException.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.bradabex.hongbao.module.main.model.StoreGoodsOrderModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds BlindBoxOrder.Model through
 * StoreGoodsOrderModule.provideStoreGoodsOrderModel. That method returns the StoreGoodsOrderModel
 * it is given. The factory itself holds no instance, so each get() calls it again.
 */
public final class StoreGoodsOrderFactory implements Factory<BlindBoxOrder.Model> {

    private final StoreGoodsOrderModule module;
    private final Provider<StoreGoodsOrderModel> modelProvider;

    public StoreGoodsOrderFactory(StoreGoodsOrderModule module,
            Provider<StoreGoodsOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static StoreGoodsOrderFactory create(StoreGoodsOrderModule module,
            Provider<StoreGoodsOrderModel> modelProvider) {
        return new StoreGoodsOrderFactory(module, modelProvider);
    }

    public static BlindBoxOrder.Model provideInstance(StoreGoodsOrderModule instance,
            Provider<StoreGoodsOrderModel> modelProvider) {
        // The provider is consulted on every call, so the FragmentScope on the module method has
        // no effect inside this class.
        return proxyProvideStoreGoodsOrder(instance, modelProvider.get());
    }

    public static BlindBoxOrder.Model proxyProvideStoreGoodsOrder(StoreGoodsOrderModule instance,
            StoreGoodsOrderModel storeGoodsOrderModel) {
        // The exception carries this message to whoever requested BlindBoxOrder.Model.
        return Preconditions.checkNotNull(instance.provideStoreGoodsOrderModel(storeGoodsOrderModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlindBoxOrder.Model get() {
        return provideInstance(module, modelProvider);
    }

}
