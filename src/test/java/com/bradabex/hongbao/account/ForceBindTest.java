/*
 * Opens the login screen through AccountSteps, ticks the terms and taps login.
 * AccountSteps.wechatAnswers then hands back "force-bind" as WeChat's reply, which logs in a user
 * with no phone and lands on ForceBindActivity with its captcha section shown. The phone is bound
 * there with the code the server issued. The result is checked in the app's stored user, together
 * with the screen finishing, and again through the server's user/getUserInfo.
 */
package com.bradabex.hongbao.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new WeChat user has no phone: the login sends them to forced binding, where they bind one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForceBindTest {
    private static final String PHONE = "13600136000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void wechatLoginBindsPhone() throws Exception {
        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);
        driver.find("account_cb_login_protocol").performClick();
        driver.find("account_fl_login_button").performClick();
        // The WeChat reply has to be supplied here, after the login tap, for the login to go on.
        AccountSteps.wechatAnswers(driver, "force-bind");
        Activity bind = driver.opens(ForceBindActivity.class);
        // The captcha part must be visible before the phone and code fields inside it can be used.
        assertEquals(View.VISIBLE, driver.find("account_cl_force_bind_captcha").getVisibility());

        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.find("account_login_button_force_bind").performClick();
        // bound on the server, the user reloaded with the phone, the screen closes
        assertTrue(AppDriver.waitFor(() -> UserManager.getUser() != null && PHONE.equals(UserManager.getUser().getMobile())
                && bind.isFinishing(), 5000));
        // Confirms with the server, using the app's own token, that the phone is really bound.
        assertEquals(PHONE, AppDriver.post("user/getUserInfo", "", UserManager.getToken())
                .getAsJsonObject("data").get("mobile").getAsString());
    }
}
