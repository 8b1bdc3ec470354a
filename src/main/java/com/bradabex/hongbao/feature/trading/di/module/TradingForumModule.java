/*
 * Keeps the forum view passed at construction and exposes it, with TradingForumModel as the model,
 * under the contract types, each cached for the activity scope.
 */
package com.bradabex.hongbao.feature.trading.di.module;

import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.module.trading.model.TradingForumModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the TradingForumActivity view and maps TradingForumContract.Model to TradingForumModel.
 */
@Module
public class TradingForumModule {

    private TradingForumContract.TradingForumView view;

    public TradingForumModule(TradingForumContract.TradingForumView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradingForumContract.TradingForumView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    TradingForumContract.Model provideModel(TradingForumModel model) {
        return model;
    }
}
