package com.bradabex.hongbao.main;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A later start, the terms agreed before and a token kept from an earlier login (the cached user
 * gone): no consent, the server config is fetched, the auto-login restores the user, the main
 * screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondStartTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void consentedStartAutoLogsInAndOpensMain() throws Exception {
        JsonObject login = AppDriver.post("user/login", "login_type=9&wx_code=second-start", null);
        Token token = new Gson().fromJson(login.get("data"), Token.class);
        String id = AppDriver.post("user/getUserInfo", "", token.getToken()).getAsJsonObject("data").get("id").getAsString();
        // what the first start left behind: the terms agreed, the token of the last login
        SPUtils.getInstance().put("key_first_install", false);
        UserManager.saveToken(token);
        assertFalse(UserManager.isLoggedIn());

        AppDriver driver = new AppDriver();
        assertEquals(SplashActivity.class, driver.launch().getClass());
        assertNull(driver.find("main_tv_agreement_clause_consent"));
        assertTrue(AppDriver.waitFor(() -> {
            driver.follow();
            return driver.opened().contains(MainActivity.class);
        }, 15000));
        assertEquals(Arrays.asList(SplashActivity.class, MainActivity.class), driver.opened());
        // auto-login answered for the kept token and the user came from user/getUserInfo
        assertTrue(UserManager.isLoggedIn());
        assertEquals(id, UserManager.getUserId());
        // system/config was fetched and cached by the splash
        assertTrue(SPUtils.getInstance().getString("key_server_config").contains("free_blind_box_id"));
    }
}
