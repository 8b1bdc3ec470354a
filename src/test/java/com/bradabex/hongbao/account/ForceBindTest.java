package com.bradabex.hongbao.account;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user the server sends to forced binding binds a phone there with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ForceBindTest {
    private static final String PHONE = "13600136000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void bindsPhoneWithSmsCode() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("force-bind");
        assertTrue(TextUtils.isEmpty(UserManager.getUser().getMobile()));
        // what the login does when the server answers need_bind_phone
        ManagerHolder.getInstance().getAccountNavigator().toForceBind(ForceBindActivity.TYPE_MOBILE);
        Activity bind = driver.opens(ForceBindActivity.class);
        assertEquals(View.VISIBLE, driver.find("account_cl_force_bind_captcha").getVisibility());

        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.find("account_login_button_force_bind").performClick();
        // bound on the server, the user reloaded with the phone, the screen closes
        assertTrue(AppDriver.waitFor(() -> PHONE.equals(UserManager.getUser().getMobile()) && bind.isFinishing(), 5000));
        assertEquals(PHONE, AppDriver.post("user/getUserInfo", "", UserManager.getToken())
                .getAsJsonObject("data").get("mobile").getAsString());
    }
}
