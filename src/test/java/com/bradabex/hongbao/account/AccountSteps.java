package com.bradabex.hongbao.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import static org.junit.Assert.assertTrue;

/** Steps shared by the sign-in tests. */
final class AccountSteps {

    private AccountSteps() {
    }

    /** Starts the app logged out, agrees to the terms and waits for the login screen it ends on. */
    static void toLogin(AppDriver driver) {
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");
        // the main screen first (it sets up one-key login), then the login screen it starts
        assertTrue(AppDriver.waitFor(() -> driver.follow() instanceof LoginActivity, 30000));
    }

    /** On the login screen, "phone" brings it back (single-top) with the phone and code inputs; returns it. */
    static Activity toPhoneWay(AppDriver driver) {
        Activity login = driver.current();
        driver.tap("account_tv_login_phone");
        assertTrue(AppDriver.waitFor(() -> driver.follow() == login && driver.find("account_et_captcha_phone") != null, 3000));
        return login;
    }

    /** The agreement box and 关闭 of the login screen lie whole on the screen, each as tall as its line of text. */
    static void agreeAndCloseWhole(AppDriver driver) {
        for (String id : new String[]{"account_cb_login_protocol", "account_iv_login_close"}) {
            TextView label = (TextView) driver.find(id);
            Rect seen = new Rect();
            assertTrue(id + " cut off: " + label.getHeight() + "px", label.isShown() && label.getGlobalVisibleRect(seen)
                    && seen.width() == label.getWidth() && seen.height() == label.getHeight()
                    && label.getHeight() >= label.getCompoundPaddingTop() + label.getLineHeight() + label.getCompoundPaddingBottom());
        }
    }

    /**
     * Plays WeChat: once the app waits for the answer to its SendAuth request, WeChat starts the
     * app's WXEntryActivity with a successful SendAuth.Resp carrying this code, as WeChat does.
     */
    static void wechatAnswers(AppDriver driver, String code) {
        assertTrue(AppDriver.waitFor(() -> AccountBindModel.wxCodeCallback != null, 5000));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppDriver.app().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context wechat = new ContextWrapper(AppDriver.app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(wechat, args));
        driver.opens(WXEntryActivity.class);
    }
}
