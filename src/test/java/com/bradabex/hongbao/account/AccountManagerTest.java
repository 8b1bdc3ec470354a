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
 * The account manager of a phone user: binding WeChat runs WeChat's authorization, whose answer
 * binds that WeChat; binding Alipay runs Alipay's auth, whose auth code binds the Alipay account.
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

        // WeChat: the app asks WeChat, WeChat answers with the account's code, the server binds it
        wechat.performClick();
        AccountSteps.wechatAnswers(driver, "manager-wx");
        assertTrue(AppDriver.waitFor(() -> "绑定微信成功".equals(AppDriver.toast()), 5000));
        assertTrue(wechat.isChecked());
        assertTrue(AppDriver.post("user/getUserInfo", "", token.getToken()).getAsJsonObject("data").get("bindWx").getAsBoolean());

        // Alipay: its auth answers with the account's auth code, the server binds it
        alipay.performClick();
        assertTrue(AppDriver.waitFor(() -> "绑定支付宝成功".equals(AppDriver.toast()), 5000));
        assertTrue(alipay.isChecked());
        assertTrue(AppDriver.post("user/getUserInfo", "", token.getToken()).getAsJsonObject("data").get("bindAli").getAsBoolean());
    }
}
