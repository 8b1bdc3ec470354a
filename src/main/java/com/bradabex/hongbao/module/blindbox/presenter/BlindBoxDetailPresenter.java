/*
 * Drives a blind-box Activity. Its list area pages through the model's getOrderList for the view's
 * box id. Separate calls fetch index info, goods, coupons and an ad, open a box, and load an
 * opening's result, and each one pushes its answer into the matching ListView method. Every
 * request is bound to the view's DESTROY event, so responses that arrive late are dropped.
 * openBlindBox chooses a pay link from the response, while loadRewardGoods reuses showGoodsPage
 * with empty pay fields and true as the last flag; only openBlindBox reacts to a failure.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxDetailPresenter extends BaseListPresenter<Object, BlindBoxIndexContract.Model, BlindBoxIndexContract.ListView>{

    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    /**
     * A separate model used only by getUnionAd to load ads. Because it is injected as a field, it
     * is set only after construction.
     */
    @Inject CodeModel codeModel;

    @Inject
    public BlindBoxDetailPresenter(BlindBoxIndexContract.Model model, BlindBoxIndexContract.ListView listView) {
        super(model, listView);
    }

    /**
     * The view's box id and first-load flag are read again for every page, so a change to either
     * one affects the next page request.
     */
    @Override
    protected Observable<List<Object>> createObservable(int pageIndex) {
        // Without a view there is no box id or isFirstLoad() value to query. The empty stream completes
        // without emitting, so the page gets no items.
        if (mRootView != null) {
            return mModel.getOrderList(((BlindBoxIndexContract.ListView) mRootView).getBoxId(), mRootView.isFirstLoad(), pageIndex);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Loads the ad for adCode using the view's Activity and passes the same adCode back to showAd
     * together with the result. mRootView is dereferenced before the lifecycle bind, so this must
     * be called while a view is attached.
     */
    public void getUnionAd(String adCode) {
        codeModel.loadAd(adCode, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {

                    @Override
                    public void onNext(UnionAd unionAd) {
                        ((BlindBoxIndexContract.ListView) mRootView).showAd(adCode, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches index info once and passes it straight to showIndexInfo. If the request fails, the
     * view is left unchanged.
     */
    public void loadIndexInfo () {
        mModel.getIndexInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndexInfo>(this) {
                    @Override
                    public void onNext(BlindBoxIndexInfo blindBoxIndexInfo) {
                        ((BlindBoxIndexContract.ListView) mRootView).showIndexInfo(blindBoxIndexInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Does nothing when mModel is null. The id goes to the model and is also echoed to showGoods
     * alongside the list, while order_sort is only forwarded to the model.
     */
    public void loadGoodsList (String id ,String order_sort) {
        if (mModel != null) {
            mModel.getGoodsList(id, order_sort)
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<List<BlindBoxGoods>>(this) {
                        @Override
                        public void onNext(List<BlindBoxGoods> blindBoxGoods) {
                            ((BlindBoxIndexContract.ListView) mRootView).showGoods(id, blindBoxGoods);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }

    /**
     * Opens a box through the model using the order number, count and pay type. A null response
     * body is ignored. Otherwise the view receives the id, the reward list, a pay link, a pay-way
     * label, the pay order number and false.
     */
    public void openBlindBox(String id, String order_num, int allCount, int payType) {
        mModel.openBox(id, order_num, allCount, payType)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this, mRootView) {

                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        if (null != blindBoxOpenGoods) {
                            String payOrderNum = blindBoxOpenGoods.getPay_order_num();
                            //优先微信支付
                            String payUrl;
                            String payWay;
                            // A non-empty WeChat link wins. For example, if wx_pay is empty and
                            // ali_pay is "x", the result is payUrl "x" with "alipay". If both are
                            // empty, the result is payUrl "" with "wechat", so payWay is never
                            // null.
                            if (!TextUtils.isEmpty(blindBoxOpenGoods.getWx_pay())) {
                                payUrl = blindBoxOpenGoods.getWx_pay();
                                payWay = "wechat";
                            } else if (!TextUtils.isEmpty(blindBoxOpenGoods.getAli_pay())) {
                                payUrl = blindBoxOpenGoods.getAli_pay();
                                payWay = "alipay";
                            } else {
                                payUrl = "";
                                payWay = "wechat";
                            }
                            ((BlindBoxIndexContract.ListView) mRootView).showGoodsPage(id ,blindBoxOpenGoods.getReward_list(), payUrl, payWay, payOrderNum, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 460 leads anywhere: it calls openRedPacket on the bill manager
                        // with an empty string, 0.0F and 1. Every other failure code ends here
                        // with no effect.
                        if (code == 460) {
                            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
                        }
                    }
                });
    }

    /**
     * Loads the result of an opening and reuses showGoodsPage with an empty id, pay link, pay way
     * and order number. It passes true as the last flag, where openBlindBox passes false.
     */
    public void loadRewardGoods() {
        mModel.getOpenResult()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this) {
                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        if (null != blindBoxOpenGoods) {
                            ((BlindBoxIndexContract.ListView) mRootView).showGoodsPage("" ,blindBoxOpenGoods.getReward_list(), "", "", "", true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Requests the coupons that match the id and the realPay amount, then forwards the list
     * unchanged to showCoupons. A failure leaves the coupons as they were.
     */
    public void loadCoupons(String id, float realPay) {
        mModel.getCouponList(id, realPay)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this) {
                    @Override
                    public void onNext(List<BlindBoxCoupon> blindBoxCoupons) {
                        ((BlindBoxIndexContract.ListView) mRootView).showCoupons(blindBoxCoupons);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
