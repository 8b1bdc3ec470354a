package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.feature.trading.contract.TradingOrderContract;
import com.bradabex.hongbao.module.trading.model.TradingApi;
import com.google.gson.Gson;
import com.jess.arms.b.c.a;
import com.jess.arms.d.k_2;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's trading orders page by page and cancels them by id.
 */
@a
public class TradingOrderModel extends BaseModel implements TradingOrderContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TradingOrderModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TradingOrder>> getTradingOrders(int page) {
        return a_5.a(TradingApi.class)
                .getUserEntrustRecord(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> cancelOrder(String orderId) {
        return a_5.a(TradingApi.class).cancelOrder(orderId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

}
