/*
 * Drives a blind-box screen hosted in a fragment. The inherited list logic pages goods through
 * createObservable, and each load method fetches one kind of data from the model and hands the
 * result to one matching view method. Every request is bound to the fragment's DESTROY event, so a
 * response that arrives after destruction is dropped instead of reaching the view.
 * loadIndexInfo(true) chains further requests, either the newcomer reward check leading to
 * showProgress or loadCoupons. openGoods may call loadIndexInfo(false), then turns the open result
 * into a payment link and payment type for the goods page.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndex;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class BlindBoxEventPresenter extends BaseListPresenter<BlindBoxGoods, BlindBoxGameContract.Model, BlindBoxGameContract.ListView> {

    /**
     * Field injection happens after the constructor runs, so errorHandler, application and
     * appManager are only set once the DI graph has finished building this presenter; onDestroy
     * clears all three.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BlindBoxEventPresenter(BlindBoxGameContract.Model model, BlindBoxGameContract.ListView rootView) {
        super(model, rootView);
    }

    /**
     * Page source for the inherited list: asks for page curPage of the goods in the box whose id
     * the view currently reports. If the view is already detached, it returns an empty Observable
     * that completes at once without a page, so getBoxId is never called on a null view.
     */
    @Override
    protected Observable<List<BlindBoxGoods>> createObservable(int curPage) {
        return mRootView != null
                ? mModel.getGoodsPage(curPage, mRootView.getBoxId())
                : Observable.empty();
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 获取优惠券列表
     */
    public void loadCoupons() {
        // Passes the coupon list unchanged to showCoupons and leaves the view alone on failure.
        // loadIndexInfo(true) also uses this as its fallback path.
        mModel.getCoupons()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this) {
                    @Override
                    public void onNext(List<BlindBoxCoupon> blindBoxCoupons) {
                        mRootView.showCoupons(blindBoxCoupons);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * 获取许愿池的信息
     */
    public void loadWishInfo() {
        // Forwards the wish pool info to showWishInfo; a failure leaves the view unchanged.
        mModel.getWishInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxWishInfo>(this) {
                    @Override
                    public void onNext(BlindBoxWishInfo blindBoxWishInfo) {
                        mRootView.showWishInfo(blindBoxWishInfo);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * 加载首页数据
     * @param init 是否是初始化
     */
    public void loadIndex(boolean init) {
        // The callback captures init and forwards it unchanged to showIndex together with the
        // fetched index.
        mModel.getIndex()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndex>(this) {

                    @Override
                    public void onNext(BlindBoxIndex index) {
                        mRootView.showIndex(index, init);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    public void loadIndex() {
        // This no-argument overload uses getIndexInfo, unlike loadIndexInfo, which uses
        // getIndexInfoLite. Its result goes straight to showIndexInfo.
        mModel.getIndexInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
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
     * 加载首页详情
     * showProgress 为 true 时弹出新手奖励或加载优惠券列表, 否则显示首页详情
     */
    public void loadIndexInfo(boolean showProgress) {
        mModel.getIndexInfoLite()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndexInfo>(this) {
                    @Override
                    public void onNext(BlindBoxIndexInfo info) {
                        // In progress mode the info is never rendered. For example, newer_reward 1
                        // with no logged-in user leads to showNewerDialog, while newer_reward 1
                        // with a logged-in user, any other newer_reward or a null info leads to
                        // loadCoupons. In non-progress mode only non-null info reaches
                        // showIndexInfo.
                        if(showProgress){
                            if (info != null) {
                                if (info.getNewer_reward() == 1 && !UserManager.isLoggedIn()) {
                                    // 弹出奖励弹框
                                    showNewerDialog(info.getNewer_reward_gold(), info.getNewer_coupon(), info.getNewer_reward_type());
                                } else {
                                    loadCoupons();
                                }
                            } else {
                                loadCoupons();
                            }
                        }else if(info != null){
                            mRootView.showIndexInfo(info);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // In progress mode a failed request still falls back to loadCoupons, so
                        // the coupon list loads even when the index info does not; in non-progress
                        // mode nothing is shown.
                        if (showProgress) {
                            loadCoupons();
                        }
                    }
                });
    }

    /**
     * 新手奖励弹出
     */

    private void showNewerDialog(float gold, float coupon, int type) {
        // Only the arrival of a value from fetchStock("NewerDialog") matters here. The emitted
        // Integer is ignored, and showProgress receives the gold, coupon and type captured from
        // loadIndexInfo.
        mModel.fetchStock("NewerDialog")
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer position) {
                        mRootView.showProgress(gold, coupon, type);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    public void openGoods(String id, String couponId, int type, int place) {
        mModel.openBox(id, couponId, type, place)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxOpenGoods>(this, mRootView) {
                    @Override
                    public void onNext(BlindBoxOpenGoods blindBoxOpenGoods) {
                        // A type of 3 refreshes the index info in non-progress mode, which redraws
                        // it through showIndexInfo. This refresh runs even when the open result is
                        // null, because it comes before the null check.
                        if(type == 3){
                            loadIndexInfo(false);
                        }
                        if (blindBoxOpenGoods != null) {
                            String order = blindBoxOpenGoods.getPay_order_num();
                            String linkUrl = "";
                            // A non-empty WeChat link wins; otherwise a non-empty Alipay link is
                            // used. If both are empty, linkUrl stays "" and payType stays
                            // "wechat". Example: wx_pay empty and ali_pay set gives payType
                            // "alipay" with the Alipay link.
                            String payType = "wechat";
                            if (!TextUtils.isEmpty(blindBoxOpenGoods.getWx_pay())) {
                                payType = "wechat";
                                linkUrl = blindBoxOpenGoods.getWx_pay();
                            } else if (!TextUtils.isEmpty(blindBoxOpenGoods.getAli_pay())) {
                                payType = "alipay";
                                linkUrl = blindBoxOpenGoods.getAli_pay();
                            }
                            // The goods page gets the id passed to openGoods, not an id from the
                            // response, along with the reward list, the chosen link and type, and
                            // the pay order number.
                            mRootView.showGoodsPage(id, blindBoxOpenGoods.getReward_list(), linkUrl, payType, order);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code 460 is the only failure acted on: it calls openRedPacket on the
                        // bill manager with "", 0.0F and 1. All other codes are ignored.
                        if (code == 460) {
                            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
                        }
                    }
                });
    }

    public void loadCouponsByPrice(String id, final float price, final long time) {
        // Sends id, price and time back to showOpenResult together with the fetched coupons, so
        // the view receives the request parameters alongside the list.
        mModel.getCouponList(id, price)
                .compose(RxLifecycleUtils.<List<BlindBoxCoupon>>bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxCoupon>>(this){
                    @Override
                    public void onNext(List<BlindBoxCoupon> coupons) {
                        mRootView.showOpenResult(id, price, time, coupons);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadGoods(String id, String key) {
        // If the model is already gone, no request is made. Otherwise the fetched list goes to
        // showGoods.
        if (mModel != null) {
            mModel.getGoodsList(id, key)
                    .compose(RxLifecycleUtils.<List<BlindBoxGoods>>bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<List<BlindBoxGoods>>(this){
                        @Override
                        public void onNext(List<BlindBoxGoods> data) {
                            mRootView.showGoods(data);
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

}
