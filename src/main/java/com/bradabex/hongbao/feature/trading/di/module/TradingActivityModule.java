/*
 * Holds the view passed in at construction and exposes it, together with TradingModel, under the
 * contract types, each cached once per activity scope.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.module.main.model.TradingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the TradingActivity view and maps TradingContract.Model to TradingModel.
 */
@Module
public class TradingActivityModule {

    private TradingContract.TradingView view;

    public TradingActivityModule(TradingContract.TradingView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradingContract.TradingView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    TradingContract.Model provideModel(TradingModel model) {
        return model;
    }
}
