/*
 * Activity-scoped bindings: within one component, the same view and model are handed out each
 * time.
 */
package com.bradabex.hongbao.trading.di;

import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.bradabex.hongbao.module.main.model.TradingRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the market-records view (TradingRecordActivity) and maps TradingRecordContract.Model to
 * TradingRecordModel.
 */
@Module
public class TradingRecordModule {

    /**
     * Kept from construction and returned as is by provideView.
     */
    private TradingRecordContract.TradingRecordView view;

    public TradingRecordModule(TradingRecordContract.TradingRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TradingRecordContract.TradingRecordView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TradingRecordContract.Model provideModel(TradingRecordModel model) {
        return model;
    }
}
