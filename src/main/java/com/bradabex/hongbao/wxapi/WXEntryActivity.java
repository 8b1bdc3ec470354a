/*
 * Receives WeChat's replies: each incoming intent is handed to the WeChat API, which calls onReq
 * or onResp. A successful login reply passes its code to whichever callbacks are waiting, and the
 * activity closes after every reply.
 */
package com.bradabex.hongbao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.mine.model.CommonWithdrawModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this activity with its answer to the app's SendAuth request. A successful answer's
 * code goes to the pending login or bind (AccountBindModel) and to a pending withdraw bind
 * (CommonWithdrawModel); the activity then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true argument makes the API check WeChat's signature before it accepts replies.
        api = WXAPIFactory.createWXAPI(this, AppConfig.weixinAppId, true);
        // If the intent is not a WeChat reply, nothing will call back, so the activity closes at
        // once instead of staying empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the reply that is being
        // handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful login reply carries a code; cancelled, denied and other replies skip
        // straight to closing.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // Each callback is used only while it is set, and both may receive the same code.
            if (AccountBindModel.wxCodeCallback != null) {
                AccountBindModel.wxCodeCallback.onWxCodeReceived(code);
            }
            if (CommonWithdrawModel.wxAuthListener != null) {
                CommonWithdrawModel.wxAuthListener.onWxCodeReceived(code);
            }
        }
        finish();
    }
}
