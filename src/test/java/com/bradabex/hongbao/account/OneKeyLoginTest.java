package com.bradabex.hongbao.account;

import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With the SIM's number known, the login screen offers one-key login, which logs that number's user in. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {
    private static final String PHONE = "13900139000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, PHONE);
    }

    @Test
    public void logsInTheSimNumber() throws Exception {
        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);
        assertEquals(View.VISIBLE, driver.find("account_tv_login_verify").getVisibility());
        // a moment later (the app drops a token that comes within a second of the terms' tap)
        AppDriver.idle(1500);
        driver.tap("account_tv_login_verify");
        assertTrue(AppDriver.waitFor(() -> UserManager.getUser() != null && PHONE.equals(UserManager.getUser().getMobile()), 5000));
        assertEquals(PHONE, AppDriver.post("user/getUserInfo", "", UserManager.getToken())
                .getAsJsonObject("data").get("mobile").getAsString());
    }
}
