package com.bradabex.hongbao.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen's other ways: one-key login is not available without a SIM number (its button
 * stays hidden); Alipay's auth logs its account in as a new user, whom the server sends to bind a
 * phone; WeChat answers the app's request and logs in the phone user who bound that WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginWaysTest {
    private static final String PHONE = "13100131000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void alipayAndWechatLogIn() throws Exception {
        // a phone user who bound WeChat "ways-wx" earlier
        AppDriver.post("sms/sendCode", "phone=" + PHONE + "&type=1", null);
        String holder = AppDriver.post("user/login", "login_type=5&phone=" + PHONE + "&code="
                + AppDriver.smsCodes().get(PHONE), null).getAsJsonObject("data").get("token").getAsString();
        AppDriver.post("user/bindWxCode", "bind_type=2&wx_code=ways-wx", holder);

        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);
        Activity wechatWay = driver.current();
        assertEquals(2, wechatWay.getIntent().getIntExtra("login_way", 0));
        // no one-key login button; the phone and Alipay ways are offered
        assertEquals(View.GONE, driver.find("account_tv_login_verify").getVisibility());
        assertEquals(View.VISIBLE, driver.find("account_tv_login_phone").getVisibility());
        assertEquals(View.VISIBLE, driver.find("account_tv_login_alipay").getVisibility());
        AccountSteps.agreeAndCloseWhole(driver);

        // Alipay: a new Alipay user is logged in and sent to bind a phone
        driver.find("account_tv_login_alipay").performClick();
        Intent[] alipayWay = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getIntExtra("login_way", 0) == 3) {
                alipayWay[0] = next;
            }
            return alipayWay[0] != null;
        }, 3000));
        driver.open(alipayWay[0]);
        AccountSteps.agreeAndCloseWhole(driver);
        Finger.tapOn(driver.find("account_cb_login_protocol"));
        driver.find("account_fl_login_button").performClick();
        driver.opens(ForceBindActivity.class);
        assertEquals(View.VISIBLE, driver.find("account_cl_force_bind_captcha").getVisibility());
        assertTrue(AppDriver.post("user/getUserInfo", "", UserManager.getToken()).getAsJsonObject("data").get("bindAli").getAsBoolean());
        driver.tap("account_iv_force_bind_close");

        // WeChat, back on the first screen: WeChat answers with the bound code, its phone user is in
        wechatWay.findViewById(R.id.account_cb_login_protocol).performClick();
        wechatWay.findViewById(R.id.account_fl_login_button).performClick();
        AccountSteps.wechatAnswers(driver, "ways-wx");
        assertTrue(AppDriver.waitFor(() -> UserManager.getUser() != null
                && PHONE.equals(UserManager.getUser().getMobile()) && wechatWay.isFinishing(), 5000));
    }
}
