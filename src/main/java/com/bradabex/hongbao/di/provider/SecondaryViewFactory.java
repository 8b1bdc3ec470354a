/*
 * Supplies a BlindBoxOrder.BlindBoxOrderView by asking StoreGoodsOrderModule.provideView each time
 * get() runs; the factory stores only the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryViewFactory implements Factory<BlindBoxOrder.BlindBoxOrderView> {
    private final StoreGoodsOrderModule module;

    public SecondaryViewFactory(StoreGoodsOrderModule module) {
        this.module = module;
    }

    public static SecondaryViewFactory create(StoreGoodsOrderModule module) {
        return new SecondaryViewFactory(module);
    }

    public static BlindBoxOrder.BlindBoxOrderView provideInstance(StoreGoodsOrderModule module) {
        return provideChecked(module);
    }

    /**
     * A null from provideView throws NullPointerException with this message, so callers never get
     * a null view from this factory.
     */
    public static BlindBoxOrder.BlindBoxOrderView provideChecked(StoreGoodsOrderModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlindBoxOrder.BlindBoxOrderView get() {
        return provideInstance(module);
    }
}
