/*
 * Sets up both sides through the server before any screen opens: a second user likes the test
 * user, and the test user likes the second post of the recommend list. The two like screens are
 * then opened in turn and checked against the name and contents read back from the server.
 */
package com.bradabex.hongbao.community;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;
import com.bradabex.hongbao.module.main.ui.activity.MyLikeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The like pages: the users who liked the user on the ranking (user/likeList) are listed on the
 * ranking-like screen, and the posts the user liked (user/myLike) on the my-likes screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LikePagesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likersAndLikedPostsAreListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("like-pages");
        String me = AppDriver.post("user/getUserInfo", "", token).getAsJsonObject("data").get("id").getAsString();
        // A login with a different wx_code gives a second user; their token is used to send the
        // like.
        String fan = AppDriver.post("user/login", "login_type=9&wx_code=like-fan", null)
                .getAsJsonObject("data").get("token").getAsString();
        // accept_id is the test user's id, so the like is given to them.
        AppDriver.post("user/clickLike", "accept_id=" + me, fan);
        String fanName = AppDriver.post("user/getUserInfo", "", fan).getAsJsonObject("data").get("nick_name").getAsString();
        JsonArray posts = AppDriver.post("article/recommend", "page=1", token).getAsJsonObject("data").getAsJsonArray("list");
        JsonObject liked = posts.get(1).getAsJsonObject();
        AppDriver.post("article/clickLike", "is_like=1&article_id=" + liked.get("article_id").getAsString(), token);

        ARouter.getInstance().build("/home/ranking/like").navigation(driver.current());
        driver.opens(RankingLikeActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(fanName), 8000));
        // The empty-list message must not show once the liker is listed.
        assertFalse(driver.texts().contains("还没收到点赞哦"));

        ARouter.getInstance().build("/main/my_like").navigation(driver.current());
        driver.opens(MyLikeActivity.class);
        String content = liked.get("content").getAsString();
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(content), 8000));
        // The post at index 0 was never liked and must not appear; this relies on its content
        // differing from the liked post's content.
        assertFalse(driver.texts().contains(posts.get(0).getAsJsonObject().get("content").getAsString()));
    }
}
