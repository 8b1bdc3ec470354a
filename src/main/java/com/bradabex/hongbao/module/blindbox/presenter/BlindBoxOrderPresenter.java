/*
 * Drives the blind-box order screen: it loads index info and the address list, places an order
 * that may need payment, reads stock, and submits or updates an order's address. Each request
 * comes from the contract model, is bound with RxLifecycleUtils to end at the activity's DESTROY
 * event, and sends its result to the ListView. Failures are swallowed in every onFailure except in
 * openGoods, which reacts to one code. openGoods calls loadIndex after each success, so an order
 * refreshes the index display.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxOrderPresenter extends BaseListPresenter<Object, BlindBoxAddAddressContract.Model,
        BlindBoxAddAddressContract.ListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxOrderPresenter(BlindBoxAddAddressContract.Model model, BlindBoxAddAddressContract.ListView view) {
        super(model, view);
    }

    /**
     * Calls super first and then drops the injected references, so nothing may rely on these three
     * fields after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @Override
    protected Observable<List<Object>> createObservable(int page) {
        // This list has no paged data of its own
        return Observable.empty();
    }

    /**
     * Fetches index info and hands it to showIndexInfo; a failed request leaves the view
     * unchanged. openGoods also calls this after every successful order.
     */
    public void loadIndex() {
        mModel.getIndexInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndexInfo>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(BlindBoxIndexInfo indexInfo) {
                        mRootView.showIndexInfo(indexInfo);
                    }
                });
    }

    /**
     * Always asks for page 1 of the addresses, so only the first page ever reaches
     * showAddressList.
     */
    public void loadAddresses() {
        mModel.getAddressList(1)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxAddressInfo>>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(List<BlindBoxAddressInfo> addressInfos) {
                        mRootView.showAddressList(addressInfos);
                    }
                });
    }

    /**
     * Sends all six order arguments to openBoxWithAddress. Unlike the plain loaders, this call
     * also passes mRootView to ResponseSubscriber.
     */
    public void openGoods(String id, String couponIds, int boxType, int num, String payType, String redPackId) {
        mModel.openBoxWithAddress(id, couponIds, boxType, num, payType, redPackId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this, mRootView) {

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only failure code 460 is handled: the bill manager's openRedPacket is
                        // called with an empty string, 0.0F and 1. Any other code is ignored.
                        if (code == 460) {
                            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
                        }
                    }

                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        // 无论如何刷新 首页信息
                        loadIndex();
                        if (boxType == 3) {//兑换操作，直接弹提示框自动关闭就行
                            mRootView.showMessage("兑换成功");
                            mRootView.killMyself();
                        } else if (blindBoxOpenGoods != null) {
                            String payOrderNum = blindBoxOpenGoods.getPay_order_num();
                            // These locals shadow the payType parameter of openGoods, so the value
                            // sent to the view comes from the response and never from the caller's
                            // argument.
                            String payType;
                            String payString;
                            // WeChat wins when both pay strings are set; when neither is set, the
                            // type falls back to "wechat" with an empty pay string. For example,
                            // an empty wx_pay, ali_pay "A" and order number "N" give
                            // showAddressResult("alipay", "A", "N").
                            if (!TextUtils.isEmpty(blindBoxOpenGoods.getWx_pay())) {
                                payType = "wechat";
                                payString = blindBoxOpenGoods.getWx_pay();
                            } else if (!TextUtils.isEmpty(blindBoxOpenGoods.getAli_pay())) {
                                payType = "alipay";
                                payString = blindBoxOpenGoods.getAli_pay();
                            } else {
                                payType = "wechat";
                                payString = "";
                            }
                            // An empty order number means there is no payment step: the purchase
                            // is reported as done and the screen closes, whatever pay type was
                            // chosen above.
                            if (TextUtils.isEmpty(payOrderNum)) {
                                mRootView.showMessage("购买成功");
                                mRootView.killMyself();
                            } else {
                                mRootView.showAddressResult(payType, payString, payOrderNum);
                            }
                        }
                    }
                });
    }

    /**
     * Skips the request silently when the model is already gone; otherwise the value from
     * getStock(id) goes to showStock.
     */
    public void loadCouponCount(String id) {
        if (mModel != null) {
            mModel.getStock(id)
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Integer>(this) {

                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            mRootView.showStock(integer);
                        }
                    });
        }
    }

    /**
     * Posts the address for the order; the view hears of it through onAddressChanged only on
     * success.
     */
    public void confirmOrder(String addressId, String orderId) {
        mModel.submitAddress(addressId, orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.onAddressChanged();
                    }
                });
    }

    /**
     * Calls updateAddress with the same pair of ids, but ignores both success and failure, so the
     * view gets no signal either way.
     */
    public void deleteOrder(String addressId, String orderId) {
        mModel.updateAddress(addressId, orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }
}
