/*
 * Both bindings are fragment-scoped, so one component shares one view instance and one model
 * instance.
 */
package com.bradabex.hongbao.trading.di;

import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.module.main.model.TradingOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the open-orders view (TradingOrderFragment) and maps TradingComponent.TradingOrderModel to
 * TradingOrderModel.
 */
@Module
public class TradingDataModule {

    /**
     * Set once by the constructor and returned unchanged by provideView.
     */
    private TradingComponent.TradingOrderView view;

    public TradingDataModule(TradingComponent.TradingOrderView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public TradingComponent.TradingOrderView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public TradingComponent.TradingOrderModel provideModel(TradingOrderModel model) {
        return model;
    }
}
