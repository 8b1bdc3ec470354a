/*
 * Stores the done view given at construction and binds it, along with TradingDoneModel as the
 * model, to the contract types, each cached per fragment scope.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.module.trading.model.TradingDoneModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the TradingDoneFragment view and maps TradingDoneContract.Model to TradingDoneModel.
 */
@Module
public class TradingDoneModule {

    private TradingDoneContract.TradingDoneView view;

    public TradingDoneModule(TradingDoneContract.TradingDoneView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TradingDoneContract.TradingDoneView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    TradingDoneContract.Model provideModel(TradingDoneModel model) {
        return model;
    }
}
