package com.bradabex.hongbao.community;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * A post's details, opened by tapping the post in the community list (from the home tab): the
 * screen shows the post, its like sends article/clickLike, and a written comment goes out through
 * article_comment/submit and shows in the comment list.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void detailsShowPostAndTakeLikeAndComment() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("article-details");
        CommunityList post = CommunitySetup.openFirstPost(driver);

        driver.tap("main_iv_article_details_like");
        assertTrue(AppDriver.waitFor(() -> info(post.getArticle_id(), token).get("is_like").getAsInt() == 1, 5000));

        // 写评论 brings the keyboard and the input bar up (the screen's keyboard listener is handed a
        // keyboard's height: Robolectric has no input method)
        driver.tap("main_view_article_details_comment");
        ((ArticleDetailsActivity) driver.current()).onSoftInputChanged(600);
        ((EditText) driver.find("article_et_forum_input_content")).setText("写得真好");
        driver.tap("article_tv_forum_input_submit");
        assertTrue(AppDriver.waitFor(() -> {
            try {
                JsonArray comments = AppDriver.post("article_comment/getList", "article_id=" + post.getArticle_id(), token)
                        .getAsJsonArray("data");
                return comments.size() == 1 && comments.get(0).getAsJsonObject().get("content").getAsString().equals("写得真好");
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        // the comment list below the post, reloaded from the server, ends with the new comment
        RecyclerView details = (RecyclerView) driver.find("base_recycler_view");
        AppDriver.idle(1000);
        details.scrollToPosition(details.getAdapter().getItemCount() - 1);
        AppDriver.idle(300);
        assertTrue(driver.texts().contains("写得真好"));
    }

    private static JsonObject info(String articleId, String token) {
        try {
            return AppDriver.post("article/info", "article_id=" + articleId, token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
