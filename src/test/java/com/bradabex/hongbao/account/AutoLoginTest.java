package com.bradabex.hongbao.account;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A returning user whose token is still on disk (but no user) is logged in at start by user/autoLogin. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void startLogsInBySavedToken() throws Exception {
        String saved = AppDriver.post("user/login", "login_type=9&wx_code=auto-login", null)
                .getAsJsonObject("data").get("token").getAsString();
        Token token = new Token();
        token.setToken(saved);
        UserManager.saveToken(token);
        SPUtils.getInstance().put("key_first_install", false);
        assertNull(UserManager.getUser());
        assertFalse(UserManager.isLoggedIn());

        AppDriver driver = new AppDriver();
        driver.launch();
        // the server confirms the token, the app keeps it and loads the user
        assertTrue(AppDriver.waitFor(UserManager::isLoggedIn, 5000));
        assertEquals(saved, UserManager.getToken());
        assertEquals("微信用户", UserManager.getUser().getNick_name());
        // the splash goes on to the main screen, and no login screen is opened
        assertTrue(AppDriver.waitFor(() -> driver.follow(MainActivity.class) instanceof MainActivity, 15000));
        AppDriver.idle(1000);
        driver.follow();
        assertFalse(driver.opened().contains(LoginActivity.class));
    }
}
