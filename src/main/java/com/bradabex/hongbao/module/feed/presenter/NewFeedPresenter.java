/*
 * Runs the screen for publishing a paid red-packet feed. On create it loads the recharge amounts
 * and then the place near the view's coordinates. publishFeed or checkAndPayFeed validates input
 * and asks the server for a payment order, and launchWechatPay opens WeChat Pay with the returned
 * fields. The order number and feed saved there are read later when the event bus delivers
 * "pay_success" or "pay_fail". The failure tag re-queries the order status, so a payment the
 * server reports as paid still ends in onPaySuccess.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.Fee;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class NewFeedPresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * Fee brackets read by getFeeRate, which treats the last entry as the top bracket.
     */
    private List<Fee> fees;
    /**
     * Set by launchWechatPay and read by getPayResult to query the order; it stays null until the
     * first order response arrives.
     */
    private String orderNo;
    private Feed feed;

    @Inject
    public NewFeedPresenter(RechargeContract.Model model, RechargeContract.View2 rootView) {
        super(model, rootView);
    }

    @Subscriber(tag = "pay_fail")
    public void getPayResult(Bundle bundle) {
        if (mModel != null) {
            mModel.queryPay(orderNo)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ResponseSubscriber<RespPay>(this) {
                        @Override
                        public void onNext(RespPay respPay) {
                            boolean state = respPay.status == 1; // 1 表示支付成功
                            if (state) {
                                onPaySuccess(null);
                            } else {
                                UmengTracker.getInstance().onFeedSendSuccess(feed, false);
                                mRootView.showMessage("支付失败");
                            }
                        }

                        // Query failures are dropped without any message to the user.
                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadNearbyPlace(); // 加载费率和用户附近的地址
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    @Subscriber(tag = "pay_success")
    public void onPaySuccess(Bundle bundle) {
        UmengTracker.getInstance().onFeedSendSuccess(feed, true);

        mRootView.showMessage("发送成功");
        // 关闭页面
        mRootView.killMyself();
    }

    /**
     * Fees are fetched and shown first, then flatMap switches to the place lookup using the view's
     * coordinates at that moment. A failed fee request therefore means no place lookup, and a
     * failure in either step is silently ignored.
     */
    private void loadNearbyPlace() {
        mModel.getRechargeAmounts()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(fees -> {
                    mRootView.showAmounts(fees);
                    return mModel.getCurrentPlace(mRootView.getLatitude(), mRootView.getLongitude());
                })
                .subscribe(new ResponseSubscriber<Place>(this) {
                    @Override
                    public void onNext(Place place) {
                        mRootView.showPlace(place);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * The checks run in a fixed order and stop at the first problem: text or images, amount,
     * packet count, then a place with a location. Each message goes through showToast, so it is
     * also tracked. Content may be empty if at least one image is given.
     */
    public void publishFeed(String content, List<String> images, String money,
                            String number, Place place) {
        if (TextUtils.isEmpty(content) && CollectionUtils.isEmpty(images)) {
            showToast("请输入内容");
        } else if (TextUtils.isEmpty(money)) {
            showToast("请输入金额");
        } else if (TextUtils.isEmpty(number)) {
            showToast("请输入红包数");
        } else if (place == null || place.getLocation() == null) {
            showToast("请选择地址");
        } else {
            // Float.valueOf throws NumberFormatException for text that is not a number. Example:
            // money "5" with number "100" gives 0.05 per packet and is rejected; "20" with "100"
            // gives 0.2 and goes on to ordering.
            float count = Float.valueOf(number);
            double perMoney = Float.valueOf(money) / count;
            if (perMoney < 0.1) {
                showToast("单个红包金额不能小于0.1元");
            } else {
                // Type 1 with an empty id creates a new feed; checkAndPayFeed instead uses type 0
                // with an existing id and no content, images or place.
                requestPayOrder("", content, images, 1, money, number, place);
            }
        }
    }

    /**
     * Shows the message and also reports it to the analytics tracker as a failed send.
     */
    private void showToast(String text) {
        mRootView.showMessage(text);
        UmengTracker.getInstance().onSendFeedFail(text);
    }

    /**
     * Pays for an existing feed by id. Unlike publishFeed, its validation messages go straight to
     * the view and are not sent to the tracker.
     */
    public void checkAndPayFeed(String id, String money, String number) {
        if (TextUtils.isEmpty(money)) {
            mRootView.showMessage("请输入金额");
        } else if (TextUtils.isEmpty(number)) {
            mRootView.showMessage("请输入红包数");
        } else {
            float count = Float.valueOf(number);
            // money may be a decimal here, such as "1.5", as publishFeed accepts it.
            double perMoney = Float.valueOf(money) / count;
            if (perMoney < 0.1) {
                mRootView.showMessage("单个红包金额不能小于0.1元");
            } else {
                requestPayOrder(id, null, null, 0, money, number, null);
            }
        }
    }

    private void requestPayOrder(String id, String text, List<String> listImg, int type,
                                 String money, String number, Place place) {
        mModel.publishFeed(id, text, listImg, type, money, number, place)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<RespPay>(mRootView) {
                    @Override
                    public void onNext(RespPay respPay) {
                        launchWechatPay(respPay);
                    }

                    // Server refusals are shown and tracked through showToast, the same way as
                    // local validation failures in publishFeed.
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Copies the server's prepay fields into a WeChat PayReq; packageValue is the fixed literal
     * the WeChat SDK expects for app payments.
     */
    private void launchWechatPay(RespPay payData) {
        IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), AppConfig.weixinAppId);
        PayReq req = new PayReq();
        req.appId       = payData.appid;
        req.partnerId   = payData.mch_id;
        req.prepayId    = payData.prepay_id;
        req.nonceStr    = payData.nonce_str;
        req.timeStamp   = payData.timestamp;
        req.packageValue= "Sign=WXPay";
        req.sign        = payData.sign;
        api.sendReq(req);
        // Saved after sendReq returns, because the payment result arrives later through the event
        // bus, where getPayResult and onPaySuccess read these two fields. A second order
        // overwrites both.
        orderNo = payData.order_no;
        feed = payData.mFeed;
    }

    /**
     * Treats the last fee entry as the top bracket: any amount above its max gets that rate.
     * Otherwise the first entry whose [min, max] contains the amount wins, so a shared boundary
     * goes to the earlier entry. Example: with entries 0–10 at 0.1 and 10–100 at 0.05, money 150
     * returns 0.05 and money 10 returns 0.1. A null or empty list, or an amount in no bracket,
     * returns 0.2.
     */
    public float getFeeRate(double money) {
        if (!CollectionUtils.isEmpty(fees)) {
            Fee fee = fees.get(fees.size() - 1);
            if (money > fee.getMax()) {
                return fee.getRate();
            }
            for (Fee f : fees) {
                if (isInFeeRange(money, f.getMin(), f.getMax())) {
                    return f.getRate();
                }
            }
        }
        return 0.2f;
    }

    // 判断 value 是否落在 [min, max] 区间内
    private boolean isInFeeRange(double value, float min, float max) {
        // Both sides are equal exactly when min <= value <= max. For min 1 and max 5, value 3
        // gives 3 on both sides, while value 7 gives 7 and 5.
        return Math.max(min, value) == Math.min(value, max);
    }

}
