/*
 * Logs in the app user, creates two more accounts through MineSetup, renames one and makes it
 * follow the other through user/clickPaste, then opens the followed user's fans list from their
 * home page. It checks the single fan row, taps its follow button and confirms through
 * user/getRelationList type=2 that the app user now follows that fan. It then taps the row and
 * checks that the opened home page carries the fan's id. The follows helper wraps checked
 * exceptions so it can run inside waitFor's lambda.
 */
package com.bradabex.hongbao.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.module.mine.ui.activity.MyFansActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A user's fans (/mine/my_fans): the fans count on a user's home page lists the users who follow
 * them on the server; the row's follow button follows that fan on the server, and the row opens
 * the fan's home page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFansTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void homePageFansListFollowsAndOpensFan() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-fans");
        AppDriver.idle(1000);
        driver.follow();
        String star = MineSetup.login("mine-fans-star");
        String fan = MineSetup.login("mine-fans-fan");
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=" + URLEncoder.encode("粉丝乙", "UTF-8"), fan);
        // The fan follows the star with is_paste=1, which gives the star's fans list its one row.
        AppDriver.post("user/clickPaste", "accept_id=" + MineSetup.id(star) + "&is_paste=1", fan);

        RecyclerView list = MineSetup.openPeopleList(driver, MineSetup.id(star), R.id.mine_tv_personal_center_fans_num, MyFansActivity.class);
        List<OtherUserInfo> fans = AppDriver.rows(list);
        assertEquals(1, fans.size());
        assertEquals("粉丝乙", fans.get(0).getNick_name());

        // The follow button on the first row; the request runs under the app's own login, which is
        // why follows(token) is the check and not the star's or the fan's list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_rtv_item_other_user_follow).performClick();
        assertTrue(AppDriver.waitFor(() -> follows(token).size() == 1, 5000));
        assertEquals("粉丝乙", follows(token).get(0).getAsJsonObject().get("nick_name").getAsString());
        // The row's own bean is expected to change in place to paste_status 1, not only the
        // server's record.
        assertEquals(1, fans.get(0).getPaste_status());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.opens(PersonalCenterActivity.class);
        // The opened page receives its user as the mine_user parcelable extra.
        CommunityUser opened = driver.current().getIntent().getParcelableExtra("mine_user");
        assertEquals(MineSetup.id(fan), opened.getId());
    }

    /**
     * Reads page 1 of the token owner's type=2 relation list; any exception is rethrown unchecked
     * so the waitFor lambda can call it.
     */
    private static JsonArray follows(String token) {
        try {
            return AppDriver.post("user/getRelationList", "type=2&page=1", token).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
