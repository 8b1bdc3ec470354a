/*
 * Keeps the dialog view given at construction and exposes it, with TradingDialogModel as the
 * model, under the contract types, each cached once per fragment scope.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.module.main.model.TradingDialogModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the TradingDialogFragment view and maps TradingDialogContract.Model to TradingDialogModel.
 */
@Module
public class TradingDialogModule {

    private TradingDialogContract.TradingDialogView view;

    public TradingDialogModule(TradingDialogContract.TradingDialogView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TradingDialogContract.TradingDialogView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    TradingDialogContract.Model provideModel(TradingDialogModel model) {
        return model;
    }
}
