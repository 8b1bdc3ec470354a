/*
 * Fetches the first post of the server's trading list, then opens the trading screen and scrolls
 * its shared list to the first community row. It checks that the row shows that post's content,
 * and taps like. It then polls the server until the post reports is_like 1 and like_num 1, so the
 * like is confirmed on the server, not just in the view. Last, the comment button must open the
 * detail screen carrying this post's id and showing its author.
 */
package com.bradabex.hongbao.trading;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Community posts on the trading screen: the server's newest post shows under the order book;
 * liking it sends the like (the server counts it), and its comment button opens that post's detail
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingCommunityTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void postLikedAndOpenedForComment() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-community");
        // The first element of page 1 is the post the test expects on screen; liked repeats this
        // same query.
        JsonObject post = AppDriver.post("article/aboutTrading", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
        String articleId = post.get("article_id").getAsString();

        ARouter.getInstance().build("/main/trading").navigation(driver.current());
        driver.opens(TradingActivity.class);
        TradingSteps.markTop(driver);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // posts returns -1 until a CommunityDetails item is in the adapter's data, so this waits
        // for the community part to load.
        assertTrue(AppDriver.waitFor(() -> posts(list) >= 0, 8000));
        // Scrolling to that index brings the post's row on screen, so its views can be found.
        list.scrollToPosition(posts(list));
        assertTrue(AppDriver.waitFor(() -> driver.find("main_fl_community_like") != null, 5000));
        // The shown text must equal the content the server returned for this post.
        assertEquals(post.get("content").getAsString(), ((TextView) driver.find("main_tv_community_content")).getText().toString());

        driver.tap("main_fl_community_like");
        assertTrue(AppDriver.waitFor(() -> liked(token, articleId), 5000));

        driver.tap("main_fl_community_comment");
        driver.opens(ArticleDetailsActivity.class);
        // the detail screen of this post, by its author
        assertEquals(articleId, ((CommunityList) driver.current().getIntent().getParcelableExtra("mine_user")).getArticle_id());
        // The nick name comes from the earlier server response. Its appearance among the screen's
        // texts shows that the detail screen loaded this post's author.
        String author = post.getAsJsonObject("user").get("nick_name").getAsString();
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains(author), 5000));
    }

    /**
     * Returns the adapter index of the first CommunityDetails item, or -1 if there is none. For
     * example, with two other rows ahead of the first post it returns 2.
     */
    private static int posts(RecyclerView list) {
        List<?> data = AppDriver.rows(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof CommunityDetails) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Re-queries page 1. It is true only while the first post is still the same article, liked by
     * this user, with exactly one like; anything else gives false, so the wait keeps polling.
     */
    private static boolean liked(String token, String articleId) {
        try {
            JsonObject p = AppDriver.post("article/aboutTrading", "page=1", token).getAsJsonArray("data").get(0).getAsJsonObject();
            return articleId.equals(p.get("article_id").getAsString()) && p.get("is_like").getAsInt() == 1
                    && p.get("like_num").getAsInt() == 1;
        } catch (Exception e) {
            // The checked exception from post is wrapped, so this method can serve as the wait
            // condition without declaring it.
            throw new IllegalStateException(e);
        }
    }
}
