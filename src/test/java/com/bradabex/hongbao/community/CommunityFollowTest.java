/*
 * Follows a post's author from the community list and checks both sides. The server's follow list
 * (type=2) must hold exactly the author 老王. The row's follow button must switch from 关注 to 已关注.
 * The waits keep each step from running before the list has loaded or the request has landed.
 */
package com.bradabex.hongbao.community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Following a post's author from the community list: the row's follow button sends
 * user/clickPaste, the server lists the author among the user's follows, and the button reads
 * "已关注".
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFollowTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void followFromTheListIsSent() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-follow");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("老王的第一条动态"), 8000));
        TextView follow = (TextView) driver.find("main_rtv_community_attention");
        // The button starts as 关注 because the author is not yet followed.
        assertEquals("关注", follow.getText().toString());

        driver.tap("main_rtv_community_attention");
        assertTrue(AppDriver.waitFor(() -> {
            try {
                // Exactly one entry, 老王, shows the tap followed that author and no one else.
                // Request failures count as not yet.
                JsonArray follows = AppDriver.post("user/getRelationList", "type=2", token).getAsJsonArray("data");
                return follows.size() == 1 && follows.get(0).getAsJsonObject().get("nick_name").getAsString().equals("老王");
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        // The button is looked up again by id after the wait, so its text reflects the result of
        // the tap.
        assertEquals("已关注", ((TextView) driver.find("main_rtv_community_attention")).getText().toString());
    }
}
