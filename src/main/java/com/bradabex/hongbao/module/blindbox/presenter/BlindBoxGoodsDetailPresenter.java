/*
 * Backs a blind-box goods detail screen inside an activity, with every request bound to
 * ActivityEvent.DESTROY. Inherited paging yields nothing, so each public method issues a single
 * model request and routes the result to one view method. openGoods chooses a payment link the
 * same way BlindBoxEventPresenter does, but without the type-3 refresh. recycleGoods credits the
 * recovered beans to the locally stored user and shows a toast before switching the view to its
 * empty state. setGoodsState reports back to the view only when the request fails.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class BlindBoxGoodsDetailPresenter extends BaseListPresenter<Object, BlindBoxRecycleContract.Model, BlindBoxRecycleContract.ListView> {


    /**
     * These are injected after construction and cleared in onDestroy after the base teardown.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BlindBoxGoodsDetailPresenter(BlindBoxRecycleContract.Model model, BlindBoxRecycleContract.ListView rootView) {
        super(model, rootView);
    }

    /**
     * Always returns an empty Observable, so the inherited list gets no pages; the screen's data
     * comes only from the explicit load methods.
     */
    @Override
    protected Observable<List<Object>> createObservable(int curPage) {
        return Observable.empty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void openGoods(String id, String couponId, int type, int place) {
        // This screen's view is also handed to the subscriber here, unlike the other requests in
        // this class.
        mModel.openBox(id, couponId, type, place)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this, mRootView) {
                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        if (blindBoxOpenGoods != null) {
                            String order = blindBoxOpenGoods.getPay_order_num();
                            String linkUrl = "";
                            // WeChat wins if its link is non-empty, then Alipay. If both are
                            // empty, the link is "" and the type stays "wechat".
                            String payType = "wechat";
                            if (!TextUtils.isEmpty(blindBoxOpenGoods.getWx_pay())) {
                                payType = "wechat";
                                linkUrl = blindBoxOpenGoods.getWx_pay();
                            } else if (!TextUtils.isEmpty(blindBoxOpenGoods.getAli_pay())) {
                                payType = "alipay";
                                linkUrl = blindBoxOpenGoods.getAli_pay();
                            }
                            mRootView.showGoodsPage(id, blindBoxOpenGoods.getReward_list(), linkUrl, payType, order);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 460 is the only failure handled: it calls openRedPacket with "",
                        // 0.0F and 1. Other codes are ignored.
                        if (code == 460) {
                            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
                        }
                    }
                });
    }

    public void recycleGoods(String id) {
        mModel.getRecycleInfo(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxRecycle>(this) {
                    @Override
                    public void onNext(BlindBoxRecycle recycle) {
                        // Example: a stored user with bean 10 and a total_recover of 5 is saved
                        // with 15, and the toast reports 5. With no stored user, the toast still
                        // shows and nothing is saved.
                        if (recycle != null) {
                            User user = UserManager.getUser();
                            if (user != null) {
                                user.setBean(user.getBean() + recycle.getTotal_recover());
                                UserManager.saveUser(user);
                            }
                            UserManager.showBeanRewardToast(recycle.getTotal_recover());
                        }
                        // The empty view is shown for every response that arrives, null included,
                        // provided the view is still attached.
                        if(mRootView != null){
                            mRootView.showEmptyView();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadIndex() {
        // Uses the full getIndexInfo and passes the result to showIndexInfo; failures are ignored.
        mModel.getIndexInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndexInfo>(this) {
                    @Override
                    public void onNext(BlindBoxIndexInfo indexInfo) {
                        mRootView.showIndexInfo(indexInfo);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * 获取商品列表
     */
    public void loadGoods(String id, String key) {
        if (mModel != null) {
            // If the model is gone, no request is made. Otherwise the id is forwarded with the
            // list to showGoodsList.
            mModel.getGoodsList(id, key)
                    .compose(RxLifecycleUtils.<List<BlindBoxGoods>>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<List<BlindBoxGoods>>(this){
                        @Override
                        public void onNext(List<BlindBoxGoods> data) {
                            mRootView.showGoodsList(id, data);
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

    /**
     * 获取支付可用的优惠券列表
     */
    public void loadCoupons(String id, final float price) {
        // Uses getPayCoupons and showPayCoupons. loadCouponsByPrice takes the same arguments but
        // goes through getCouponList and showCoupons.
        mModel.getPayCoupons(id, price)
                .compose(RxLifecycleUtils.<List<BlindBoxCoupon>>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this){
                    @Override
                    public void onNext(List<BlindBoxCoupon> data) {
                        mRootView.showPayCoupons(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadCouponsByPrice(String id, float price) {
        // Fetches coupons for the id and price and passes the list to showCoupons; a failure
        // leaves the view unchanged.
        mModel.getCouponList(id, price)
                .compose(RxLifecycleUtils.<List<BlindBoxCoupon>>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this){
                    @Override
                    public void onNext(List<BlindBoxCoupon> data) {
                        mRootView.showCoupons(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void setGoodsState(String id, final int state) {
        // Sends id and state to the model's recycleGoods. Success does nothing, while failure
        // calls showCount with the flipped value: state 0 gives showCount(1), and any other state
        // gives showCount(0).
        mModel.recycleGoods(id, state)
                .compose(RxLifecycleUtils.<Response>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this){
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showCount(state == 0 ? 1 : 0);
                    }
                });
    }

    public void loadGoodsDetail(String id) {
        // Fetches a single goods item by id and renders it with showGoods; a failure changes
        // nothing.
        mModel.getGoodsById(id)
                .compose(RxLifecycleUtils.<BlindBoxGoods>bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxGoods>(this){

                    @Override
                    public void onNext(BlindBoxGoods goods) {
                        mRootView.showGoods(goods);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
