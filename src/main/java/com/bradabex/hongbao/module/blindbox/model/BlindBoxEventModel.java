/*
 * Backs BlindBoxGameContract with requests for index data, wish info, coupons, goods pages and box
 * opening. Each is made through the repository manager's BlindBoxApi Retrofit service and composed
 * with a ResponseTransformer. fetchStock alone uses a different service, AdApi, and builds its
 * request body with CodeModel. No method keeps state between calls, and the injected Gson and
 * Application are only released in onDestroy.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndex;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.bradabex.hongbao.module.union.model.AdApi;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxEventModel extends BaseModel implements BlindBoxGameContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds a new Code and turns it, an empty string and blindBoxId into a request with
     * CodeModel.buildRequestJson. It posts that request to AdApi.notifyVideoReward and surfaces
     * the result as an Integer.
     */
    @Override
    public Observable<Integer> fetchStock(String blindBoxId) {
        // A fresh Code is made on every call, so no request data carries over between calls.
        Code code = new Code();
        return mRepositoryManager.obtainRetrofitService(AdApi.class).notifyVideoReward(CodeModel.buildRequestJson(code, "", blindBoxId))
                .compose(new ResponseTransformer<>());
    }

    /**
     * Arguments go to BlindBoxApi.openBox in the same id, couponId, type, num order that the
     * method declares.
     */
    @Override
    public Observable<BlindBoxOpenGoods> openBox(String id, String couponId, int type, int num) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).openBox(id, couponId, type , num)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxIndexInfo> getIndexInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getIndexInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxWishInfo> getWishInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getWishInfo()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Calls getGiftCouponList, which takes no id or amount, unlike getCouponList below.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getCoupons() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getGiftCouponList()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Returns a BlindBoxIndexInfo like getIndexInfo does, but it comes from
     * BlindBoxApi.getNewerReward.
     */
    @Override
    public Observable<BlindBoxIndexInfo> getIndexInfoLite() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getNewerReward()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BlindBoxIndex> getIndex() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getIndex()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The request has the literal 1 first and last, with id and moneyStr between them.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getCouponList(String id, float moneyStr) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getBlindBoxCouponList(1, id, moneyStr, 1)
                .compose(new ResponseTransformer<>());
    }

    /**
     * page comes before id here, matching BlindBoxApi.getGoodsList; the caller owns the page
     * counter.
     */
    @Override
    public Observable<List<BlindBoxGoods>> getGoodsPage(int page, String id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getGoodsList(page, id)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Uses BlindBoxApi.getOpenResult with the box id and city.
     */
    @Override
    public Observable<List<BlindBoxGoods>> getGoodsList(String id, String city) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOpenResult(id, city)
                .compose(new ResponseTransformer<>());
    }
}
