/*
 * Drives the app from a logged-in launch to the community screen, into the "#每日打卡" topic and onto
 * its follow button, then checks the follow both on screen and on the server. The assertions rest
 * on the server's seeded data: this topic starts with no followers and has one post. The steps run
 * in a fixed order because each tap needs the screen the previous step opened.
 */
package com.bradabex.hongbao.community;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A topic's details, opened from the community's hot topics: the screen shows the topic from
 * article_subject/info and its posts, and following it sends article_subject/collect.
 */
@RunWith(RobolectricTestRunner.class)
public class GambitDetailsTest {

    @BeforeClass
    public static void server() {
        // Runs once before the test method, so the server is up before the app is launched.
        AppDriver.startServer();
    }

    @Test
    public void topicShowsItsPostsAndIsFollowed() throws Exception {
        AppDriver driver = new AppDriver();
        // The returned login token is kept so the final server query is made as the same user the
        // app is logged in as.
        String token = driver.launchLoggedIn("gambit-details");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        // The topic entry's title must be on screen before it is tapped, so the tap lands on a
        // loaded entry.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("#每日打卡"), 8000));

        driver.tap("main_tv_community_gambit");
        assertTrue(AppDriver.waitFor(() -> driver.follow(GambitDetailsActivity.class) instanceof GambitDetailsActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("分享你的一天"), 8000));
        // The count starts at zero, so the later "1关注" shows that following added exactly one.
        assertTrue(driver.texts().contains("0关注"));
        // the seed's only post on this topic, under the topic's hot tab
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("小红的第一条动态"), 8000));

        driver.tap("main_rtv_gambit_follow");
        // Both the button label and the follower count must change before the 3000 ms run out.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("已关注") && driver.texts().contains("1关注"), 3000));
        JsonObject topic = AppDriver.post("article_subject/info", "article_subject_title=#每日打卡", token).getAsJsonObject("data");
        // An is_collect of 1 confirms the follow reached the server and was not only drawn on
        // screen.
        assertEquals(1, topic.get("is_collect").getAsInt());
    }
}
