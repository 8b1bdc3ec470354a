package com.bradabex.hongbao.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A logged-out user logs in with a phone number and the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private static final String PHONE = "13800138000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");
        // logged out: the start ends on the login screen (its default way)
        assertTrue(AppDriver.waitFor(() -> driver.follow(LoginActivity.class) instanceof LoginActivity, 30000));
        assertFalse(UserManager.isLoggedIn());

        // "phone" opens the login screen again, now with the phone and code inputs
        // (each login screen whose verify button is hidden also routes to way 2: those are skipped)
        driver.find("account_tv_login_phone").performClick();
        Intent[] phoneWay = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getIntExtra("login_way", 0) == 1) {
                phoneWay[0] = next;
            }
            return phoneWay[0] != null;
        }, 3000));
        Activity login = driver.open(phoneWay[0]);

        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.tap("account_captcha_view_send");
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        String code = AppDriver.smsCodes().get(PHONE);
        assertTrue(AppDriver.waitFor(() -> "短信验证码已发送".equals(AppDriver.toast()), 3000));

        driver.find("account_cb_login_protocol").performClick();
        // a wrong code: the server refuses and its message is shown, the user stays logged out
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(code.equals("000000") ? "111111" : "000000");
        driver.tap("account_fl_login_button");
        assertTrue(AppDriver.waitFor(() -> "验证码错误".equals(AppDriver.toast()), 5000));
        assertFalse(UserManager.isLoggedIn());
        assertFalse(login.isFinishing());

        // the code the server sent: token stored, user loaded, the login screen closes
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(code);
        driver.tap("account_fl_login_button");
        assertTrue(AppDriver.waitFor(() -> UserManager.isLoggedIn() && login.isFinishing(), 5000));
        assertNotNull(UserManager.getToken());
        assertEquals(PHONE, UserManager.getUser().getMobile());
    }
}
