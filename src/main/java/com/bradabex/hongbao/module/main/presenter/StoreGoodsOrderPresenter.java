/*
 * Drives a fragment's paged list of goods orders and the single-order actions run from it:
 * confirm, delete, pay, count query and goods lookup. BaseListPresenter asks createObservable for
 * each page. Every other public method subscribes once to one model request, bound to the view's
 * DESTROY event so callbacks stop when the fragment goes away, and hands the result to the view.
 * All onFailure overrides here are empty, so the view is told nothing when a request fails.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.bradabex.hongbao.contract2.BlindBoxOrder.BlindBoxOrderView;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商品订单
 */
@FragmentScope
public class StoreGoodsOrderPresenter extends BaseListPresenter<GoodsOrder,
        BlindBoxOrder.Model, BlindBoxOrderView> {

    /**
     * Filled by field injection after construction; onDestroy sets all three of these fields back
     * to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public StoreGoodsOrderPresenter(BlindBoxOrder.Model model, BlindBoxOrderView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<GoodsOrder>> createObservable(int nextPage) {
        // With no view there is no status to read, so the page request becomes an empty stream and
        // no items arrive.
        if (null != mRootView) {
            // The view's status is shifted up by one before it goes to the model: a view status of
            // 0 is requested as 1, and 2 as 3.
            int orderStatus = mRootView.getOrderStatus() + 1;
            return mModel.getGoodsOrders(nextPage, orderStatus);
        }
        return Observable.empty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }

    /**
     * Confirms the order and, only on success, posts the value 2 under the tag
     * "blind_box_refresh_storage" on the app EventBus for any listener of that tag.
     */
    public void refreshStorage(String orderId) {
        mModel.confirmOrder(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        EventBus.post("blind_box_refresh_storage", 2);
                    }
                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * Deletes the order; neither success nor failure touches the view or the loaded list.
     */
    public void cancelOrder(String orderId) {
        mModel.deleteOrder(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {

                    }
                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Opens box boxId with the given type and passes the payment payload, its channel and the pay
     * order number to the view.
     */
    public void payOrder(final int boxId, int type) {
        mModel.getBlindBoxOpen(boxId, type)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this) {
                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        // A null result means the view is not told anything.
                        if (blindBoxOpenGoods != null){
                            String orderNum = blindBoxOpenGoods.getPay_order_num();
                            String orderInfoJson = "";
                            // WeChat is the default and wins when both payloads are set. For
                            // example, an empty wx_pay and an ali_pay of "x" give ("x", "alipay").
                            // If both are empty, an empty payload is sent as "wechat".
                            String payType = "wechat";
                            if (!TextUtils.isEmpty(blindBoxOpenGoods.getWx_pay())) {
                                orderInfoJson = blindBoxOpenGoods.getWx_pay();
                            } else if (!TextUtils.isEmpty(blindBoxOpenGoods.getAli_pay())) {
                                orderInfoJson = blindBoxOpenGoods.getAli_pay();
                                payType = "alipay";
                            }
                            mRootView.onOrderUpdated(boxId,orderInfoJson,payType,orderNum);
                        }
                    }


                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * Looks up the goods count for an order number and shows it; nothing is requested when mModel
     * is null.
     */
    public void queryOrderState(String orderNum) {
        if (mModel != null) {
            mModel.getGoodsCount(orderNum)
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Integer>(this) {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            mRootView.showGoodsCount(integer);
                        }
                    });
        }
    }

    /**
     * Fetches the goods of a box for a given order number and passes the list to the view
     * unchanged.
     */
    public void loadBlindBoxGoods(String boxId,String orderNum) {
        mModel.getBlindBoxGoods(boxId,orderNum)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxGoods>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(List<BlindBoxGoods> blindBoxGoods) {
                        mRootView.showBlindBoxGoods(blindBoxGoods);
                    }
                });
    }
}
