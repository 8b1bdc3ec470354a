/*
 * Loads the coupon list for a fragment and shows it through the contract's View2. The request
 * comes from the model, ends with the fragment's DESTROY event via RxLifecycleUtils, and ignores
 * failures. onDestroy runs the base teardown and then clears the three injected fields.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxRedPacketListPresenter extends BasePresenter<BlindBoxCouponListContract.Model, BlindBoxCouponListContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxRedPacketListPresenter(BlindBoxCouponListContract.Model model, BlindBoxCouponListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Fetches all coupons in one call with no paging. Whatever list arrives, an empty one
     * included, is passed straight to showCoupons.
     */
    public void loadCoupons() {
        mModel.getCoupons()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(List<BlindBoxCoupon> coupons) {
                        mRootView.showCoupons(coupons);
                    }
                });
    }

    /**
     * The base teardown runs first, while the injected fields are still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
