package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.widget.TextView;


import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.MyGold;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab, for a user logged in through the server: it shows the profile and counts from
 * user/getUserInfo, with the user's own invite code; its gold entry opens my wallet, which lists the server's user and gold.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void mineTabShowsServerProfileAndOpensWallet() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-tab");
        // the user renames himself and gets a fan, all through the server's own requests
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=" + URLEncoder.encode("小米粒", "UTF-8"), token);
        Token fan = new Gson().fromJson(AppDriver.post("user/login", "login_type=9&wx_code=mine-fan", null).get("data"), Token.class);
        AppDriver.post("user/clickPaste", "accept_id=" + UserManager.getUserId() + "&is_paste=1", fan.getToken());

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        // the tab asks user/getUserInfo again: the fan came after the cached user was saved
        MainActivity shown = main;
        assertTrue(AppDriver.waitFor(() -> "小米粒".equals(text(shown, R.id.main_tv_mine_nickname))
                && "1 粉丝".equals(text(shown, R.id.mine_tv_mine_get_fans)), 8000));
        // a logged-in user is not asked to log in
        assertFalse(shown.findViewById(R.id.mine_tv_login).isShown());
        // the user's own invite code, as the server gave it
        String code = (String) MineSetup.user().get("recommend_id");
        assertFalse(code.isEmpty());
        assertEquals("邀请码：" + code, text(shown, R.id.main_tv_mine_invite_code));

        shown.findViewById(R.id.mine_tv_gold_today_label).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(MyWalletActivity.class) instanceof MyWalletActivity, 5000));
        // the gold page lists the server's user (its balance row) and the gold summary
        assertTrue(AppDriver.waitFor(() -> wallet(driver).size() > 1, 8000));
        assertTrue(wallet(driver).get(0) instanceof User);
        assertEquals("小米粒", ((User) wallet(driver).get(0)).getNick_name());
        assertTrue(wallet(driver).get(1) instanceof MyGold);
    }

    private static List<?> wallet(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
