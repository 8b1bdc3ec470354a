/*
 * The second user follows the test user through user/clickPaste before any screen is shown, so the
 * list this test opens has that user as its only row. Clicking the row opens that user's profile,
 * where main_tv_profile_main_edit acts as the follow button. The button's label and the fans count
 * are checked before and after the tap, and the server's type=2 relation list confirms the follow.
 */
package com.bradabex.hongbao.community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.FollowListActivity;
import com.google.gson.JsonArray;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A user's profile: a new fan in the fans list opens their profile (user/getOtherUserInfo), whose
 * follow button sends user/addPasteRecord, reads "已关注" and counts one more fan; the server then
 * lists them among the user's follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void fanIsFollowedBackFromTheirProfile() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("profile-follow");
        String me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // A separate wx_code logs in a second user, whose token is used to follow the test user.
        String fanToken = AppDriver.post("user/login", "login_type=9&wx_code=profile-fan", null)
                .getAsJsonObject("data").get("token").getAsString();
        // is_paste=1 with accept_id set to the test user's id makes the second user follow the
        // test user.
        AppDriver.post("user/clickPaste", "is_paste=1&accept_id=" + me, fanToken);
        String fanName = AppDriver.post("user/getUserInfo", "", fanToken).getAsJsonObject("data").get("nick_name").getAsString();

        ARouter.getInstance().build("/mine/follows").navigation(driver.current());
        driver.opens(FollowListActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(fanName), 8000));
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // Row 0 is the only row, so clicking it opens the second user's profile.
        list.getChildAt(0).performClick();
        driver.opens(ProfileMainActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_profile_main_edit") != null, 8000));
        // Before the tap the profile shows "关注" and a fans count of "0", because the test user
        // does not follow this user yet.
        assertEquals("关注", ((TextView) driver.find("main_tv_profile_main_edit")).getText().toString());
        assertEquals("0", ((TextView) driver.find("main_tv_profile_main_fans")).getText().toString());

        driver.tap("main_tv_profile_main_edit");
        assertTrue(AppDriver.waitFor(() -> "已关注".equals(((TextView) driver.find("main_tv_profile_main_edit")).getText().toString()), 5000));
        // Read once the label has changed; the count must have gone from 0 to 1.
        assertEquals("1", ((TextView) driver.find("main_tv_profile_main_fans")).getText().toString());
        // type=2 lists whom the test user follows; it must hold exactly one entry, the second
        // user.
        JsonArray follows = AppDriver.post("user/getRelationList", "type=2", token).getAsJsonArray("data");
        assertEquals(1, follows.size());
        assertEquals(fanName, follows.get(0).getAsJsonObject().get("nick_name").getAsString());
    }
}
