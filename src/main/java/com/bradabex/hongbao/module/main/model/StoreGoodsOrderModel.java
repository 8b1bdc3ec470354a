/*
 * Serves the blind box order screens. Order lists come from MainApi, and per-order actions (pay
 * result, confirm, continue opening, open result, delete) come from BlindBoxApi. Each method
 * builds its own request from the repository manager and applies ResponseTransformer, so they
 * share no state and no call depends on another. Gson and Application are nulled in onDestroy.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreGoodsOrderModel extends BaseModel implements BlindBoxOrder.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StoreGoodsOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reads the pay result for orderId as an Integer and passes it on as the goods count.
     */
    @Override
    public Observable<Integer> getGoodsCount(String orderId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getPayResult(orderId)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Confirms orderId and yields only a Response.
     */
    @Override
    public Observable<Response> confirmOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).confirmOrder(orderId)
                .compose(new ResponseTransformer<>());
    }

    /**
     * isMine and page go unchanged to getMyOrders on MainApi, the only call in this class not made
     * on BlindBoxApi.
     */
    @Override
    public Observable<List<GoodsOrder>> getGoodsOrders(int isMine, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMyOrders(isMine, page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Calls continueOrder with id and page, yielding the opened goods.
     */
    @Override
    public Observable<BlindBoxOpenGoods> getBlindBoxOpen(int id, int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).continueOrder(id, page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Requests the open result for the pair orderId and blindId.
     */
    @Override
    public Observable<List<BlindBoxGoods>> getBlindBoxGoods(String orderId, String blindId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOpenResult(orderId, blindId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Deletes orderId, and the caller gets a Response only.
     */
    @Override
    public Observable<Response> deleteOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).deleteOrder(orderId)
                .compose(new ResponseTransformer<>());
    }
}
