package com.bradabex.hongbao.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen's other ways: one-key login is not available here (its button stays hidden, the
 * phone way is offered), WeChat's authorization finds no WeChat, and Alipay's auth answers cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWaysTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void otherWaysDoNotLogIn() {
        AppDriver driver = new AppDriver();
        driver.launch();
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_agreement_clause_consent") != null, 3000));
        driver.tap("main_tv_agreement_clause_consent");
        assertTrue(AppDriver.waitFor(() -> driver.follow(LoginActivity.class) instanceof LoginActivity, 30000));
        Activity wechatWay = driver.current();
        assertEquals(2, wechatWay.getIntent().getIntExtra("login_way", 0));
        // no one-key login button; the phone and Alipay ways are offered
        assertEquals(View.GONE, driver.find("account_tv_login_verify").getVisibility());
        assertEquals(View.VISIBLE, driver.find("account_tv_login_phone").getVisibility());
        assertEquals(View.VISIBLE, driver.find("account_tv_login_alipay").getVisibility());

        // WeChat (this way's button): the authorization request finds no WeChat, nothing happens
        driver.find("account_cb_login_protocol").performClick();
        driver.find("account_fl_login_button").performClick();
        AppDriver.idle(1000);
        assertFalse(UserManager.isLoggedIn());
        assertFalse(wechatWay.isFinishing());

        // Alipay: its auth answers cancelled and the app says so
        driver.find("account_tv_login_alipay").performClick();
        Intent[] alipayWay = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getIntExtra("login_way", 0) == 3) {
                alipayWay[0] = next;
            }
            return alipayWay[0] != null;
        }, 3000));
        Activity alipay = driver.open(alipayWay[0]);
        driver.find("account_cb_login_protocol").performClick();
        driver.find("account_fl_login_button").performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.toast() != null && AppDriver.toast().startsWith("授权失败"), 5000));
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("6001"));
        assertFalse(UserManager.isLoggedIn());
        assertFalse(alipay.isFinishing());
    }
}
