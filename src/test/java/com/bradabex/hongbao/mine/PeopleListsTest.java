/*
 * Logs in a second account through user/login, renames it and makes it follow the app user, then
 * opens /mine/follows with mine_follow_type 0 and expects that single fan. Next the app user
 * blocks the fan through user/clickBlack, opens settings, taps into the black list, and checks the
 * row's name and its button label. Tapping the button must flip the label and empty the app user's
 * type=3 relation list on the server. The rows and button helpers both read base_recycler_view of
 * the current activity, so the same id serves each screen's list.
 */
package com.bradabex.hongbao.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.ui.activity.BlackListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.FollowListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * People lists: the fans list shows the user who followed me on the server; the black list
 * (from settings) shows the user I blocked, and unblocking there reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleListsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void fansAndBlackList() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-people");
        // let the screens the app starts at login come up before opening ours
        AppDriver.idle(1000);
        driver.follow();
        // A login call sent without a token and with its own wx_code yields a separate account,
        // whose token the fan's requests then use.
        Token fan = new Gson().fromJson(AppDriver.post("user/login", "login_type=9&wx_code=mine-people-fan", null).get("data"), Token.class);
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=%E7%B2%89%E4%B8%9D%E7%94%B2", fan.getToken());
        // The fan follows the app user, whose id comes from UserManager.
        AppDriver.post("user/clickPaste", "accept_id=" + UserManager.getUserId() + "&is_paste=1", fan.getToken());
        // The fan's id is read back from the server because the block call below needs it.
        String fanId = new Gson().fromJson(AppDriver.post("user/getUserInfo", "", fan.getToken()).get("data"), User.class).getId();

        // With mine_follow_type 0 the page is expected to list fans, so its only row must be the
        // account that just followed.
        ARouter.getInstance().build("/mine/follows").withInt("mine_follow_type", 0).navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(FollowListActivity.class) instanceof FollowListActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> rows(driver).size() == 1, 8000));
        // Rows on this page are User beans, while the black list below yields OtherUserInfo.
        assertEquals("粉丝甲", ((User) rows(driver).get(0)).getNick_name());

        // The block is made on the server before settings open, so the black list has it on its
        // first fetch.
        AppDriver.post("user/clickBlack", "accept_id=" + fanId + "&is_black=1", token);
        ARouter.getInstance().build("/mine/settings").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(SettingsActivity.class) instanceof SettingsActivity, 10000));
        driver.tap("mine_tv_setting_black");
        assertTrue(AppDriver.waitFor(() -> driver.follow(BlackListActivity.class) instanceof BlackListActivity, 10000));
        // Also waits for the row's button, since button() returns null until row 0 is laid out.
        assertTrue(AppDriver.waitFor(() -> rows(driver).size() == 1 && button(driver) != null, 8000));
        assertEquals("粉丝甲", ((OtherUserInfo) rows(driver).get(0)).getNick_name());
        assertEquals("移出黑名单", button(driver).getText().toString());

        button(driver).performClick();
        AppDriver.idle(300);
        // The label is expected to flip after 300 ms of idling; the server side is then polled on
        // its own.
        assertEquals("拉黑", button(driver).getText().toString());
        assertTrue(AppDriver.waitFor(() -> blocked(token) == 0, 5000));
    }

    /**
     * Counts page 1 of the token owner's type=3 relation list, the list the block call added to;
     * any exception is rethrown unchecked.
     */
    private static int blocked(String token) {
        try {
            return AppDriver.post("user/getRelationList", "type=3&page=1", token).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adapter rows of whichever activity is current, found by the shared list id.
     */
    private static List<?> rows(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }

    /**
     * The main_rtv_item_blacklist TextView on row 0, or null before that row exists; the list
     * itself is cast without a null check.
     */
    private static TextView button(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(com.bradabex.hongbao.R.id.main_rtv_item_blacklist);
    }
}
