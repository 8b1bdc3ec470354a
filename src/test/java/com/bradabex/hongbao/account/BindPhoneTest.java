/*
 * Logs in a fresh user with launchLoggedIn, routes to the account manager through ARouter and goes
 * from its phone row to the bind screen. The SMS code the test server issued for PHONE is read
 * back from smsCodes() and typed in. Success is checked in two places: in the app's stored user,
 * together with the bind screen finishing, and on the server through user/getUserInfo with the
 * token the app holds.
 */
package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.bradabex.hongbao.module.mine.ui.activity.BindPhoneActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In the account manager, a user without a phone binds one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private static final String PHONE = "13500135000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void bindsPhone() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("bind-phone");
        ARouter.getInstance().build("/mine/account/manager").navigation();
        driver.opens(AccountManagerActivity.class);
        // A user without a phone shows 未绑定 here, and tapping the row opens the bind screen
        // straight away.
        assertEquals("未绑定", ((TextView) driver.find("mine_tv_manager_phone_status")).getText().toString());
        driver.find("mine_tv_manager_phone").performClick();
        Activity bind = driver.opens(BindPhoneActivity.class);

        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.find("account_captcha_view_send").performClick();
        // Polls up to 5000 ms, because the code only appears once the server has handled the send.
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        ((EditText) driver.find("account_et_viewstub_captcha")).setText(AppDriver.smsCodes().get(PHONE));
        driver.find("mine_tv_bind_phone_now").performClick();
        // bound, the user reloaded with the phone, the screen closes
        assertTrue(AppDriver.waitFor(() -> PHONE.equals(UserManager.getUser().getMobile()) && bind.isFinishing(), 5000));
        // A second check on the server side, so a stored user that was only changed locally would
        // not pass.
        assertEquals(PHONE, AppDriver.post("user/getUserInfo", "", UserManager.getToken())
                .getAsJsonObject("data").get("mobile").getAsString());
    }
}
