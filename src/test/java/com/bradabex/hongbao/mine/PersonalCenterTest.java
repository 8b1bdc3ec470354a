/*
 * Logs in a second account, reads its id and nickname, and checks through user/articleHome that
 * the app user does not yet follow it. It then opens that user's home page through the pay
 * manager's openPersonalCenter, passing a CommunityUser with only id and nickname. It checks the
 * nickname shown, waits for the follow button to be visible and taps it. The paste helper is
 * polled until the server's follow status becomes 1.
 */
package com.bradabex.hongbao.mine;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Another user's home page: it opens with the user's name and, from the server's user/articleHome,
 * the header; "关注" follows the user on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void followFromHomePage() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-personal");
        AppDriver.idle(1000);
        driver.follow();
        String otherToken = AppDriver.post("user/login", "login_type=9&wx_code=mine-personal-other", null)
                .getAsJsonObject("data").get("token").getAsString();
        JsonObject other = AppDriver.post("user/getUserInfo", "", otherToken).getAsJsonObject("data");
        String otherId = other.get("id").getAsString();
        // The status is 0 before the tap, so a later 1 can only come from the button.
        assertEquals(0, paste(otherId, token));

        // Only id and nick_name are set; the nickname is asserted without waiting, while the
        // follow button is polled for below.
        CommunityUser user = new CommunityUser();
        user.setId(otherId);
        user.setNick_name(other.get("nick_name").getAsString());
        ManagerHolder.getInstance().getPayManager().openPersonalCenter(driver.current(), user);
        driver.opens(PersonalCenterActivity.class);
        assertEquals(other.get("nick_name").getAsString(),
                ((TextView) driver.find("mine_tv_personal_center_nickname")).getText().toString());
        // Waits for the button both to exist and to be shown before tapping it.
        assertTrue(AppDriver.waitFor(() -> driver.find("mine_rtv_personal_center_follow") != null
                && driver.find("mine_rtv_personal_center_follow").isShown(), 8000));

        driver.tap("mine_rtv_personal_center_follow");
        assertTrue(AppDriver.waitFor(() -> paste(otherId, token) == 1, 5000));
    }

    /** My follow status towards the user, as the server's user/articleHome tells it. */
    private static int paste(String userId, String token) {
        // Reads data.user_info.paste_status for the given user as seen by the token's owner; any
        // failure is rethrown unchecked.
        try {
            return AppDriver.post("user/articleHome", "accept_id=" + userId + "&page=1", token)
                    .getAsJsonObject("data").getAsJsonObject("user_info").get("paste_status").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
