package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.VerifyMobileActivity;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Changing the bound phone: the old phone is verified with an SMS code, then the bind screen opens. */
@RunWith(RobolectricTestRunner.class)
public class VerifyMobileTest {
    private static final String PHONE = "13300133000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void verifiesPhone() throws Exception {
        // a WeChat user who bound this phone through the server's own requests
        String token = AppDriver.post("user/login", "login_type=9&wx_code=verify-mobile", null)
                .getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=2", null);
        AppDriver.post("user/bindPhone", "bind_type=1&phone=" + PHONE + "&code=" + AppDriver.smsCodes().get(PHONE), token);

        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("verify-mobile");
        ARouter.getInstance().build("/mine/account/manager").navigation();
        driver.opens(AccountManagerActivity.class);
        assertEquals(PHONE, ((TextView) driver.find("mine_tv_manager_phone_status")).getText().toString());
        driver.find("mine_tv_manager_phone").performClick();
        // "换绑" in the notice opens the verify screen
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_dialog_right") != null, 3000));
        driver.find("common_tv_dialog_right").performClick();
        Activity verify = driver.opens(VerifyMobileActivity.class);
        assertEquals(PHONE, ((TextView) driver.find("account_tv_captcha_phone")).getText().toString());

        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.find("mine_tv_bind_phone_next").performClick();
        // verified: the bind screen for the new phone opens and this one closes
        driver.opens(BindPhoneActivity.class);
        assertTrue(verify.isFinishing());
    }
}
