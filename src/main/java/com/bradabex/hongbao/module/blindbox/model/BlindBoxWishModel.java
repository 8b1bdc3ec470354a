/*
 * Serves the wish screen for one activity scope. getWishInfo fetches the current wish state, and
 * getWishResult submits a wish with its rate, wish rate, ticket id and platform and shop coupon
 * ids. Both return BlindBoxWishInfo through ResponseTransformer, with the BlindBoxApi service
 * taken from the repository manager on each call. onDestroy clears gson and application after the
 * base cleanup.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxWishContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxWishModel extends BaseModel implements BlindBoxWishContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxWishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All five strings go to wishBlindBox unchanged and in the same order; this model neither
     * parses nor checks them, so empty values reach the request as given.
     */
    @Override
    public Observable<BlindBoxWishInfo> getWishResult(String rate, String wish_rate, String ticket_id, String platform_coupon_id, String shop_coupon_id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .wishBlindBox(rate, wish_rate, ticket_id, platform_coupon_id, shop_coupon_id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<BlindBoxWishInfo> getWishInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getWishInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
