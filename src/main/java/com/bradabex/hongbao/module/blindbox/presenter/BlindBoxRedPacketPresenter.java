/*
 * Feeds a coupon list for an activity through BaseListPresenter. createObservable builds each
 * fetch from the view's current state and picks either usable or unusable coupons. onDestroy
 * clears the injected fields after the base teardown.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxRedPacketPresenter extends BaseListPresenter<BlindBoxCoupon, BlindBoxPayCouponContract.Model,
        BlindBoxPayCouponContract.ListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxRedPacketPresenter(BlindBoxPayCouponContract.Model model, BlindBoxPayCouponContract.ListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The argument, named count here, is forwarded as the first model parameter. Box id, price and
     * status are read from the view on each call, so a changed selection takes effect on the next
     * fetch. When isSelected() is true the fetch asks for usable coupons, and when false for
     * unusable ones. A null view yields an empty stream.
     */
    @Override
    protected Observable<List<BlindBoxCoupon>> createObservable(int count) {
        if (mRootView == null) {
            return Observable.empty();
        }
        if (mRootView.isSelected()) {
            return mModel.getUsableCoupons(count, mRootView.getBoxId(), mRootView.getPrice(), mRootView.getStatus());
        } else {
            return mModel.getUnusableCoupons(count, mRootView.getBoxId(), mRootView.getPrice(), mRootView.getStatus());
        }

    }
}
