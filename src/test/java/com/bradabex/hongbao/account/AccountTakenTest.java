package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Binding a phone that another account holds: the server answers a bind_token, the app shows that
 * account in AccountBindingDialog, and the confirm (user/confirmBind) switches to that account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTakenTest {
    private static final String PHONE = "13400134000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void confirmsTakenAccount() throws Exception {
        // the account that holds the phone
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=1", null);
        String holder = AppDriver.post("user/login", "login_type=5&phone=" + PHONE + "&code=" + AppDriver.smsCodes().get(PHONE), null)
                .getAsJsonObject("data").get("token").getAsString();
        String holderId = AppDriver.post("user/getUserInfo", "", holder).getAsJsonObject("data").get("id").getAsString();

        AppDriver driver = new AppDriver();
        String mine = driver.launchLoggedIn("account-taken");
        ARouter.getInstance().build("/mine/bind/phone").navigation();
        Activity bind = driver.opens(BindPhoneActivity.class);
        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.find("mine_tv_bind_phone_now").performClick();

        // the dialog shows the account that holds the phone
        assertTrue(AppDriver.waitFor(() -> driver.find("main_rtv_dialog_account_bind_right") != null, 5000));
        assertTrue(driver.texts().toString(), driver.texts().contains("用户" + PHONE.substring(7)));
        driver.find("main_rtv_dialog_account_bind_right").performClick();
        // confirmed: the app now holds that account's token and user, and the bind screen closes
        assertTrue(AppDriver.waitFor(() -> holderId.equals(UserManager.getUser().getId()) && bind.isFinishing(), 5000));
        assertNotEquals(mine, UserManager.getToken());
        assertEquals(PHONE, UserManager.getUser().getMobile());
    }
}
