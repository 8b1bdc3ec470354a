/*
 * Backs an order detail screen in an activity, with both requests bound to ActivityEvent.DESTROY.
 * loadOrderDetails fetches one order by its number and passes it to showOrderInfo. confirmOrder
 * sends the order number to the model's cancelOrder and, on success, posts a refresh event and
 * closes the screen; failures leave the screen as it is.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOrderInfo;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class BlindBoxOrderDetailsPresenter extends BasePresenter<BlindBoxOrderDetailContract.Model, BlindBoxOrderDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BlindBoxOrderDetailsPresenter(BlindBoxOrderDetailContract.Model model, BlindBoxOrderDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 加载订单的详情
     */
    public void loadOrderDetails(String orderNo) {
        // The fetched order goes unchanged to showOrderInfo; a failure leaves the view as it was.
        mModel.getOrderInfo(orderNo)
                .compose(RxLifecycleUtils.<BlindBoxOrderInfo>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOrderInfo>(this) {
                    @Override
                    public void onNext(BlindBoxOrderInfo blindOrder) {
                        mRootView.showOrderInfo(blindOrder);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }



    public void confirmOrder(String orderNo) {
        mModel.cancelOrder(orderNo)
                .compose(RxLifecycleUtils.<Response>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response blindOrder) {
                        // The response body is not inspected. "blind_box_refresh_storage" is
                        // posted with 2 first, then the screen closes through killMyself, but only
                        // if the view is still attached.
                        EventBus.post("blind_box_refresh_storage", 2);
                        if (mRootView != null) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }
}
