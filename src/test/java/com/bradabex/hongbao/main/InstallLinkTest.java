package com.bradabex.hongbao.main;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A deferred deep link (U-Link install params): a friend's help link followed before installing;
 * on the main screen's start UMLinkHandler keeps its event token and asks for the event, and the
 * friend's user/eventInfo is shown in the friend-help dialog; the link is used once.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallLinkTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void installLinkShowsFriendHelp() throws Exception {
        Gson gson = new Gson();
        Token friend = gson.fromJson(AppDriver.post("user/login", "login_type=9&wx_code=link-friend", null).get("data"), Token.class);
        String friendId = AppDriver.post("user/getUserInfo", "", friend.getToken()).getAsJsonObject("data").get("id").getAsString();
        // the link the user followed before installing (as the U-Link server matches it)
        System.setProperty("umlink.install", "hongbao://help?event_token=" + friendId + "&parent_id=" + friendId);
        // a later start of a logged-in user
        Token token = gson.fromJson(AppDriver.post("user/login", "login_type=9&wx_code=link-user", null).get("data"), Token.class);
        SPUtils.getInstance().put("key_first_install", false);
        UserManager.saveToken(token);
        UserManager.saveUser(gson.fromJson(AppDriver.post("user/getUserInfo", "", token.getToken()).get("data"), User.class));

        AppDriver driver = new AppDriver();
        driver.launch();
        driver.opens(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("我还差10.00元钱就提现了，求助力~"), 10000));
        assertNull(SharedPrefsCache.getInstance().getULinkParams());
        assertNull(System.getProperty("umlink.install"));
    }
}
