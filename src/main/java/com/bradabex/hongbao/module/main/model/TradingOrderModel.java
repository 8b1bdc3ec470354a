/*
 * Loads order records page by page and cancels one order by id, both through TradingApi with
 * responses passed through ResponseTransformer. Being ActivityScope, one instance is shared within
 * that scoped component, and onDestroy clears the injected Gson and Application after the base
 * cleanup.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TradingOrderModel extends BaseModel implements TradingComponent.TradingOrderModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page number goes unchanged to getUserEntrustRecord, and nothing here keeps earlier
     * pages, so each call returns only that page's orders.
     */
    @Override
    public Observable<List<TradingOrder>> getOrders(int page) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getUserEntrustRecord(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> cancelOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class).cancelOrder(orderId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
