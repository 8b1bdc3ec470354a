package com.bradabex.hongbao.account;

import android.app.Activity;
import android.widget.EditText;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A logged-out user logs in with a phone number and the SMS code the server sent, and is back on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneLoginTest {
    private static final String PHONE = "13800138000";

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        AppDriver driver = new AppDriver();
        // logged out: the start ends on the login screen (its default way)
        AccountSteps.toLogin(driver);
        assertFalse(UserManager.isLoggedIn());

        Activity login = AccountSteps.toPhoneWay(driver);
        // at phone size the agreement box and 关闭 stay whole below the phone inputs and the button
        AccountSteps.agreeAndCloseWhole(driver);

        ((EditText) driver.find("account_et_captcha_phone")).setText(PHONE);
        driver.tap("account_captcha_view_send");
        assertTrue(AppDriver.waitFor(() -> AppDriver.smsCodes().containsKey(PHONE), 5000));
        String code = AppDriver.smsCodes().get(PHONE);
        assertTrue(AppDriver.waitFor(() -> "短信验证码已发送".equals(AppDriver.toast()), 3000));

        Finger.tapOn(driver.find("account_cb_login_protocol"));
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

        // back on the main screen the start opened, whose mine tab shows the user
        MainActivity main = driver.backTo(MainActivity.class);
        assertFalse(main.isFinishing());
        AppDriver.mainTab(main, 2);
        assertTrue(driver.texts().toString(), driver.texts().contains(UserManager.getUser().getNick_name()));
    }
}
