/*
 * Builds a follow graph on the server: a second account (the star) and the app user both follow a
 * third account (the idol), renamed through user/editUserInfo. Opening the star's follow list from
 * their home page should show the idol with paste_status 1, which reflects the app user's own
 * follow, not the star's. Tapping the row's button must then unfollow on the server, leaving the
 * app user's type=2 relation list empty, and set the row's bean back to 0.
 */
package com.bradabex.hongbao.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.module.mine.ui.activity.MyFollowActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The users someone follows (/mine/my_follow): the follow count on a user's home page lists whom
 * they follow on the server, with my own follow state; its button unfollows on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void homePageFollowListShowsMyStateAndUnfollows() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-follows");
        AppDriver.idle(1000);
        driver.follow();
        String star = MineSetup.login("mine-follows-star");
        String idol = MineSetup.login("mine-follows-idol");
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=" + URLEncoder.encode("偶像丙", "UTF-8"), idol);
        AppDriver.post("user/clickPaste", "accept_id=" + MineSetup.id(idol) + "&is_paste=1", star);
        // The app user follows the idol too; the paste_status of 1 asserted below depends on this,
        // since the list is the star's but the state is the viewer's.
        AppDriver.post("user/clickPaste", "accept_id=" + MineSetup.id(idol) + "&is_paste=1", token);

        RecyclerView list = MineSetup.openPeopleList(driver, MineSetup.id(star), R.id.mine_tv_personal_center_follow_num, MyFollowActivity.class);
        List<OtherUserInfo> follows = AppDriver.rows(list);
        assertEquals(1, follows.size());
        assertEquals("偶像丙", follows.get(0).getNick_name());
        assertEquals(1, follows.get(0).getPaste_status());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_rtv_item_other_user_follow).performClick();
        // The app user follows only the idol, so a count of 0 shows the unfollow reached the
        // server.
        assertTrue(AppDriver.waitFor(() -> myFollows(token) == 0, 5000));
        assertEquals(0, follows.get(0).getPaste_status());
    }

    /**
     * Counts page 1 of the token owner's type=2 relation list; any exception is rethrown unchecked
     * for use inside a lambda.
     */
    private static int myFollows(String token) {
        try {
            return AppDriver.post("user/getRelationList", "type=2&page=1", token).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
