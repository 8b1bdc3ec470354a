/*
 * Loads one order's details and sends an order action for BlindBoxOrderDetailContract. Both calls
 * use the BlindBoxApi Retrofit service from the repository manager with a ResponseTransformer
 * composed on. The two calls are independent, and neither depends on the other's result.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOrderInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxOrderDetailsModel extends BaseModel implements BlindBoxOrderDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Posts orderId to BlindBoxApi.confirmOrder and hands back the plain Response.
     */
    @Override
    public Observable<Response> cancelOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).confirmOrder(orderId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Fetches BlindBoxOrderInfo for orderId. Since nothing here is cached, call it again after
     * cancelOrder to see the new state.
     */
    @Override
    public Observable<BlindBoxOrderInfo> getOrderInfo(String orderId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOrderInfo(orderId)
                .compose(new ResponseTransformer<>());
    }
}
