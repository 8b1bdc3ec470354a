/*
 * Dagger module that keeps the StockContract view passed to its constructor and binds an injected
 * StockListModel as StockContract.Model, both in activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.StockContract;
import com.bradabex.hongbao.module.mine.model.StockListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StockListModule {

    private StockContract.View2 view;

    public StockListModule(StockContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StockContract.View2 getStockListView() {
        return view;
    }

    @ActivityScope
    @Provides
    StockContract.Model provideStockListContract(StockListModel model) {
        // The model passes through unchanged.
        return model;
    }

}
