/*
 * Backs BlindBoxAddAddressContract with address listing, index info, two calls that pair an id
 * with an address id, a purchase that carries receiver name and phone, and a stock query. Each
 * method fetches the BlindBoxApi Retrofit service from the repository manager, makes one request
 * and composes a ResponseTransformer. Requests go out only when the returned Observable is
 * subscribed.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxOrderModel extends BaseModel implements BlindBoxAddAddressContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page goes straight to getAddressList; paging is tracked by the caller.
     */
    @Override
    public Observable<List<BlindBoxAddressInfo>> getAddressList(int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getAddressList(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxIndexInfo> getIndexInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getIndexInfo()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends id and addressId to BlindBoxApi.getRewardGoods, in that order.
     */
    @Override
    public Observable<Response> submitAddress(String id, String addressId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getRewardGoods(id, addressId)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends id and addressId to BlindBoxApi.setStockRemark, which takes the same arguments as
     * submitAddress but is a different endpoint.
     */
    @Override
    public Observable<Response> updateAddress(String id, String addressId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).setStockRemark(id, addressId).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * All six arguments go by position to BlindBoxApi.buyGoods, with type before num and the
     * receiver name before the phone.
     */
    @Override
    public Observable<BlindBoxOpenGoods> openBoxWithAddress(String id, String couponId, int type, int num, String receiverName, String receiverPhone) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).buyGoods(id, couponId, type, num, receiverName, receiverPhone)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Reads the count for blindBoxId from BlindBoxApi.getPayResult as an Integer.
     */
    @Override
    public Observable<Integer> getStock(String blindBoxId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getPayResult(blindBoxId)
                .compose(new ResponseTransformer<>());
    }
}
