package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.module.main.model.MarketFigureModel;

/**
 * The view given to the constructor is returned unchanged by getView, null included.
 */
@h.h_2
public class MarketFigureModule {

    private MarketChartContract.View2 view;

    public MarketFigureModule(MarketChartContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.b.c.a
    @h.i_2
    MarketChartContract.View2  getView(){
        return this.view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    MarketChartContract.Model bindModel(MarketFigureModel model) {
        return model;
    }
}
