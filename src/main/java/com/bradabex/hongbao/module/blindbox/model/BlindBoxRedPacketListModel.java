/*
 * Supplies the coupon list for a fragment-scoped screen. getCoupons takes the BlindBoxApi Retrofit
 * service from the repository manager, requests the gift coupon list and passes the stream through
 * ResponseTransformer. The injected gson and application are held until onDestroy clears them.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BlindBoxRedPacketListModel extends BaseModel implements BlindBoxCouponListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxRedPacketListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Every call obtains the service again and builds a new stream; the model keeps no results
     * between calls.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getCoupons() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getGiftCouponList()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The base cleanup runs first, then both references are dropped so the model no longer keeps
     * the Application or Gson reachable after its fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
