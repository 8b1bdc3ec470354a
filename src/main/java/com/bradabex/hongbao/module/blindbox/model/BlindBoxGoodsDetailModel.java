/*
 * Serves BlindBoxRecycleContract with single-request methods: one goods item by id, opening a box,
 * two coupon lists from different endpoints, recycle info and a goods action. Each method gets the
 * BlindBoxApi Retrofit service from the repository manager, issues one call and composes a
 * ResponseTransformer. The returned Observable sends nothing until it is subscribed.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxGoodsDetailModel extends BaseModel implements BlindBoxRecycleContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxGoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up a single goods item by goodsId via BlindBoxApi.getGoodsInfo.
     */
    @Override
    public Observable<BlindBoxGoods> getGoodsById(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getGoodsInfo(goodsId).compose(new ResponseTransformer<>());
    }

    /**
     * Forwards the arguments in this method's own order, id, couponId, num, type, so num occupies
     * the third position of BlindBoxApi.openBox.
     */
    @Override
    public Observable<BlindBoxOpenGoods> openBox(String id, String couponId, int num, int type) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).openBox(id, couponId, num, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxIndexInfo> getIndexInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getIndexInfo()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The recycle info for id comes from BlindBoxApi.exchangeBeans.
     */
    @Override
    public Observable<BlindBoxRecycle> getRecycleInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).exchangeBeans(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Blind-box coupons for id and amount come from getBlindBoxCouponList, with the literal 1 in
     * the first and last positions.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getCouponList(String id, float moneyStr) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getBlindBoxCouponList(1, id, moneyStr, 1)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Has the same argument shape as getCouponList but calls getMallCouponList, so the two lists
     * come from separate endpoints.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getPayCoupons(String id, float moneyStr) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getMallCouponList(1, id, moneyStr, 1)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends id and num to BlindBoxApi.likeGoods and returns the plain Response.
     */
    @Override
    public Observable<Response> recycleGoods(String id, int num) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).likeGoods(id, num)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Goods for a box id and city come from getOpenResult.
     */
    @Override
    public Observable<List<BlindBoxGoods>> getGoodsList(String id, String city) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOpenResult(id, city)
                .compose(new ResponseTransformer<>());
    }
}
