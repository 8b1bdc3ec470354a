package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.bradabex.hongbao.module.main.model.StoreGoodsOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the order view and maps BlindBoxOrder.Model to StoreGoodsOrderModel. Both are
 * FragmentScope, so each scoped component reuses one instance.
 */
@Module
public class StoreGoodsOrderModule {

    private BlindBoxOrder.BlindBoxOrderView view;

    /**
     * The view passed here is what provideView always returns.
     */
    public StoreGoodsOrderModule(BlindBoxOrder.BlindBoxOrderView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    BlindBoxOrder.BlindBoxOrderView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    BlindBoxOrder.Model provideStoreGoodsOrderModel(StoreGoodsOrderModel storeGoodsOrderModel) {
        return storeGoodsOrderModel;
    }

}
