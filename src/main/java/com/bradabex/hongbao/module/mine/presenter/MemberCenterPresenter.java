package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;
import android.os.Bundle;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.bean.VipInfo;
import com.bradabex.hongbao.contract3.VipContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class MemberCenterPresenter extends BasePresenter<VipContract.Model, VipContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    private String mOrderNo;

    @Inject
    public MemberCenterPresenter(VipContract.Model model, VipContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadVipInfo() {
        mModel.getVipInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<VipInfo>(this) {
                    @Override
                    public void onNext(VipInfo data) {
                        mRootView.showVipInfo(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Empty
                    }
                });
    }

    public void requestPay(String vipType) {
        mModel.getPayInfo(vipType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<RespPay>(this, mRootView) {
                    @Override
                    public void onNext(RespPay data) {
                        startWxPay(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Empty
                    }
                });
    }

    private void startWxPay(RespPay payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(mRootView.getActivity(), AppConfig.weixinAppId);
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.mch_id;
        req.prepayId = payInfo.prepay_id;
        req.nonceStr = payInfo.nonce_str;
        req.timeStamp = payInfo.timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = payInfo.sign;

        api.sendReq(req);
        mOrderNo = payInfo.order_no;
    }

    @Subscriber(tag = "pay_success")
    public void onPaySuccess(Bundle bundle) {
        mRootView.showMessage("支付成功");
        loadVipInfo();
    }

    @Subscriber(tag = "pay_fail")
    public void getPayResult(Bundle bundle) {
        mRootView.showMessage("支付失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
