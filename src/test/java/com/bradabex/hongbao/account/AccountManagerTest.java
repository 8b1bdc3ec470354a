package com.bradabex.hongbao.account;

import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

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
                + sentCodes().get(PHONE), null).get("data"), Token.class);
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
        assertTrue(AppDriver.waitFor(() -> toast() != null && toast().startsWith("授权失败"), 5000));
        assertTrue(toast(), toast().contains("6001"));
        assertFalse(alipay.isChecked());
        assertFalse(AppDriver.post("user/getUserInfo", "", token.getToken()).getAsJsonObject("data").get("bindAli").getAsBoolean());
    }

    /** The server's phone → last SMS code (apiserver.State.smsCodes). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> sentCodes() {
        try {
            Field server = AppDriver.class.getDeclaredField("server");
            server.setAccessible(true);
            Object api = server.get(null);
            Field state = api.getClass().getDeclaredField("state");
            state.setAccessible(true);
            Object st = state.get(api);
            Field codes = st.getClass().getDeclaredField("smsCodes");
            codes.setAccessible(true);
            return (Map<String, String>) codes.get(st);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest toast's text (ToastUtils shows it in the toast's own message view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view != null ? view.getText() : null;
        }
        return text == null ? null : text.toString();
    }
}
