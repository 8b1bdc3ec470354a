/*
 * Dagger module that exposes the MarketChartContract.View2 from its constructor and binds
 * MarketFigureModel to MarketChartContract.Model. MarketFigurePresenterFactory calls its bindModel
 * directly.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.module.main.model.MarketFigureModel;

@dagger.Module
public class MarketFigureModule {

    private MarketChartContract.View2 view;

    public MarketFigureModule(MarketChartContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    public MarketChartContract.View2  getView(){
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    MarketChartContract.Model bindModel(MarketFigureModel model) {
        return model;
    }
}
