package com.bradabex.hongbao.account;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.google.gson.Gson;

import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A route that needs a login sends a logged-out user to the login screen, and opens once logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginRouteTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void routeOpensAfterLogin() throws Exception {
        AppDriver driver = new AppDriver();
        AccountSteps.toLogin(driver);

        // logged out: the login screen is started instead of the account manager
        ARouter.getInstance().build("/mine/account/manager").navigation();
        List<String> started = new ArrayList<>();
        AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null) {
                started.add(next.getComponent().getClassName() + ":" + next.getIntExtra("login_way", 0));
            }
            return false;
        }, 1500);
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName() + ":2"));
        assertFalse(started.toString(), started.contains(AccountManagerActivity.class.getName() + ":0"));

        // logged in (through the server, as launchLoggedIn does): the same route opens
        Gson gson = new Gson();
        Token token = gson.fromJson(AppDriver.post("user/login", "login_type=9&wx_code=login-route", null).get("data"), Token.class);
        UserManager.saveToken(token);
        UserManager.saveUser(gson.fromJson(AppDriver.post("user/getUserInfo", "", token.getToken()).get("data"), User.class));
        ARouter.getInstance().build("/mine/account/manager").navigation();
        // (other screens the app starts meanwhile, e.g. a login screen of way 2, may come after it)
        Intent[] manager = new Intent[1];
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && AccountManagerActivity.class.getName().equals(next.getComponent().getClassName())) {
                manager[0] = next;
            }
            return manager[0] != null;
        }, 3000));
        driver.open(manager[0]);
        assertTrue(driver.texts().contains("未绑定"));
    }
}
