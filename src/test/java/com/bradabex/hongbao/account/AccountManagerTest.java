package com.bradabex.hongbao.account;

import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.google.gson.Gson;



import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The account manager of a phone user: binding WeChat runs WeChat's authorization (WeChat is not
 * installed here, so nothing is bound); binding Alipay runs Alipay's auth, which answers cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    private static final String PHONE = "13200132000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void bindsWechatAndAlipay() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");
        AppDriver.idle(1000);
        driver.follow();
        // a phone user, logged in as launchLoggedIn does
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=1", null);
        Gson gson = new Gson();
        Token token = gson.fromJson(AppDriver.post("user/login", "login_type=5&phone=" + PHONE + "&code="
                + AppDriver.smsCodes().get(PHONE), null).get("data"), Token.class);
        UserManager.saveToken(token);
        UserManager.saveUser(gson.fromJson(AppDriver.post("user/getUserInfo", "", token.getToken()).get("data"), User.class));
        AppDriver.idle(1000);
        driver.follow();

        ARouter.getInstance().build("/mine/account/manager").navigation();
        driver.opens(AccountManagerActivity.class);
        assertEquals(PHONE, ((TextView) driver.find("mine_tv_manager_phone_status")).getText().toString());
        CheckBox wechat = (CheckBox) driver.find("mine_cb_manager_wechat_status");
        CheckBox alipay = (CheckBox) driver.find("mine_cb_manager_alipay_status");
        assertFalse(wechat.isChecked());
        assertFalse(alipay.isChecked());

        // WeChat: the authorization request goes to a WeChat that isn't there; nothing is bound
        wechat.performClick();
        AppDriver.idle(1000);
        assertFalse(wechat.isChecked());
        assertFalse(UserManager.getUser().isBindWx());

        // Alipay: the auth answers cancelled and the app says so; nothing is bound
        alipay.performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.toast() != null && AppDriver.toast().startsWith("授权失败"), 5000));
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("6001"));
        assertFalse(alipay.isChecked());
        assertFalse(AppDriver.post("user/getUserInfo", "", token.getToken()).getAsJsonObject("data").get("bindAli").getAsBoolean());
    }
}
