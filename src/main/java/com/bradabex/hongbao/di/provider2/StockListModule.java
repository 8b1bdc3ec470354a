package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.StockContract;
import com.bradabex.hongbao.module.mine.model.StockListModel;
import com.jess.arms.di.scope.ActivityScope;

import inject.DaggerModule;
import inject.DaggerProvides;

/**
 * Exposes the view passed in at construction, and StockListModel as StockContract.Model, both
 * under ActivityScope.
 */
@DaggerModule
public class StockListModule {

    private StockContract.View2 view;

    public StockListModule(StockContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @DaggerProvides
    StockContract.View2 getStockListView() {
        return view;
    }

    @ActivityScope
    @DaggerProvides
    StockContract.Model provideStockListContract(StockListModel model) {
        return model;
    }

}
