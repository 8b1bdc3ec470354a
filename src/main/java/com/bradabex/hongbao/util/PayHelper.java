package com.bradabex.hongbao.util;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.RespPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order the server prepared. payType "alipay" hands payInfo (the order string) to
 * Alipay and posts "pay_success" when it answers 9000, else "pay_fail". Any other type is WeChat
 * Pay: payInfo is the RespPay JSON, and WeChat's pay callback posts the result.
 */
public class PayHelper {

    public void pay(String payInfo, String payType) {
        Activity activity = ActivityUtils.getTopActivity();
        if ("alipay".equals(payType)) {
            new Thread(() -> {
                Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                EventBus.post(TextUtils.equals(result.get("resultStatus"), "9000") ? "pay_success" : "pay_fail", null);
            }).start();
        } else {
            RespPay payData = GsonUtils.fromJson(payInfo, RespPay.class);
            IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.weixinAppId);
            PayReq req = new PayReq();
            req.appId = payData.appid;
            req.partnerId = payData.mch_id;
            req.prepayId = payData.prepay_id;
            req.nonceStr = payData.nonce_str;
            req.timeStamp = payData.timestamp;
            req.packageValue = "Sign=WXPay";
            req.sign = payData.sign;
            api.sendReq(req);
        }
    }
}
