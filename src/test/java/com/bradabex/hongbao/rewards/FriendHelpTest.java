package com.bradabex.hongbao.rewards;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Friend help (/main/friend_help): a friend's cash-out event from the server is shown; helping sends
 * user/eventHelp, which adds to the friend's sum on the server, and the success dialog follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendHelpTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void helpingAFriendAddsToTheirSum() throws Exception {
        Gson gson = new Gson();
        Token friend = gson.fromJson(AppDriver.post("user/login", "login_type=9&wx_code=help-friend", null).get("data"), Token.class);
        String friendId = AppDriver.post("user/getUserInfo", "", friend.getToken()).getAsJsonObject("data").get("id").getAsString();
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("friend-helper");
        open(driver, "/main/index", MainActivity.class);
        FragmentActivity main = (FragmentActivity) driver.current();

        EventInfo info = gson.fromJson(AppDriver.post("user/eventInfo", "event_token=" + friendId, token).get("data"), EventInfo.class);
        ManagerHolder.getInstance().getDialogManager().toFriendHelp(friendId, info)
                .show(main.getSupportFragmentManager(), "friend_help");
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("我还差10.00元钱就提现了，求助力~"), 5000));

        driver.tap("main_tv_friend_help_start");
        assertTrue(AppDriver.waitFor(() -> money(friendId, friend.getToken()) > 0, 10000));
        assertEquals(0.1, money(friendId, friend.getToken()), 1e-9);
        // the success dialog replaces the help dialog
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_friend_help_start") == null, 5000));
    }

    private static double money(String friendId, String friendToken) {
        try {
            return AppDriver.post("user/eventInfo", "event_token=" + friendId, friendToken)
                    .getAsJsonObject("data").get("money").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        ARouter.getInstance().build(route).greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                driver.open(next);
            }
            return screen.isInstance(driver.current());
        }, 15000));
    }
}
