/*
 * Loads coupons for a payment screen within one activity scope. Both methods send the same four
 * arguments (type, shop id, price and page) to BlindBoxApi through a Retrofit service taken from
 * the repository manager: the usable list comes from getMallCouponList and the unusable list from
 * getBlindBoxCouponList. Each stream passes through ResponseTransformer, and onDestroy drops gson
 * and application after the base cleanup.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxRedPacketModel extends BaseModel implements BlindBoxPayCouponContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Arguments are passed through unchanged; the page number is whatever the caller tracks, since
     * this model keeps no paging state.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getUsableCoupons(int type, String shop_id, float price, int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getMallCouponList(type, shop_id, price, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<BlindBoxCoupon>> getUnusableCoupons(int type, String shop_id, float price, int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getBlindBoxCouponList(type, shop_id, price, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
