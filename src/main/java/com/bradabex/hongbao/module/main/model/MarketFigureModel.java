/*
 * Activity-scoped model that loads market chart data from MainApi for a given chart type through
 * ResponseTransformer, and clears its injected references in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.MarketChart;
import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MarketFigureModel extends BaseModel implements MarketChartContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MarketFigureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The int type is forwarded unchanged to getMarketTable; this model checks no range before
     * sending it.
     */
    @Override
    public Observable<MarketChart> loadMarketChart(int type) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMarketTable(type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
