package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A phone whose account was cancelled: the server answers the login with 410, the app asks the
 * user, and the confirm sends the login again with is_confirm=1.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginConfirmTest {
    private static final String PHONE = "13700137000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void confirmsLoginAfter410() throws Exception {
        // an account with this phone, cancelled through the server's own requests
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=1", null);
        String old = AppDriver.post("user/login", "login_type=5&phone=" + PHONE + "&code=" + AppDriver.smsCodes().get(PHONE), null)
                .getAsJsonObject("data").get("token").getAsString();
        String oldId = AppDriver.post("user/getUserInfo", "", old).getAsJsonObject("data").get("id").getAsString();
        assertEquals(200, AppDriver.post("user/cancelAccount", "", old).get("code").getAsInt());

        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);
        Activity login = AccountSteps.toPhoneWay(driver);
        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.tap("account_captcha_view_send");
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        driver.find("account_cb_login_protocol").performClick();
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.tap("account_fl_login_button");

        // 410: the server's message in a dialog, still logged out
        assertTrue(AppDriver.waitFor(() -> driver.find("common_tv_dialog_right") != null, 5000));
        assertTrue(driver.texts().contains("该手机号的账号已注销，确认后将注册新账号"));
        assertFalse(UserManager.isLoggedIn());

        // confirm: the same login again with is_confirm=1 logs in a new account for the phone
        driver.find("common_tv_dialog_right").performClick();
        assertTrue(AppDriver.waitFor(() -> UserManager.isLoggedIn() && login.isFinishing(), 5000));
        assertEquals(PHONE, UserManager.getUser().getMobile());
        assertNotEquals(oldId, UserManager.getUser().getId());
    }
}
