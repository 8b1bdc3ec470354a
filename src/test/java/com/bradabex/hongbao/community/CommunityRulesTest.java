package com.bradabex.hongbao.community;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules the community jobs rest on: a second tap on a post's like takes the like back (the row's
 * count and the server's fall back to 0), and a comment of only spaces is refused on the post's
 * details without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likeTogglesBackAndBlankCommentIsRefused() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-rules");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        assertTrue(AppDriver.waitFor(() -> list(driver) != null && list(driver).getChildCount() > 0, 8000));
        CommunityList post = (CommunityList) AppDriver.rows(list(driver)).get(0);

        driver.tap("main_fl_community_like");
        assertTrue(AppDriver.waitFor(() -> info(post, token).get("is_like").getAsInt() == 1, 5000));
        assertEquals(1, post.getLike_num());
        driver.tap("main_fl_community_like");
        assertTrue(AppDriver.waitFor(() -> info(post, token).get("is_like").getAsInt() == 0, 5000));
        assertEquals(0, info(post, token).get("like_num").getAsInt());
        assertEquals(0, post.getIs_like());
        assertEquals(0, post.getLike_num());

        list(driver).getChildAt(0).performClick();
        AppDriver.idle(300);
        driver.opens(ArticleDetailsActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.find("article_et_forum_input_content") != null, 5000));
        // 写评论 brings the keyboard and the input bar up (the screen's keyboard listener is handed a
        // keyboard's height: Robolectric has no input method)
        driver.tap("main_view_article_details_comment");
        ((ArticleDetailsActivity) driver.current()).onSoftInputChanged(600);
        ((EditText) driver.find("article_et_forum_input_content")).setText("   ");
        driver.tap("article_tv_forum_input_submit");
        assertTrue(AppDriver.waitFor(() -> "请输入评论内容".equals(AppDriver.toast()), 3000));
        assertEquals(0, AppDriver.post("article_comment/getList", "article_id=" + post.getArticle_id(), token)
                .getAsJsonArray("data").size());
    }

    private static JsonObject info(CommunityList post, String token) {
        try {
            return AppDriver.post("article/info", "article_id=" + post.getArticle_id(), token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The community list holding the first post row shown. */
    private static RecyclerView list(AppDriver driver) {
        View v = driver.find("main_riv_community_avatar");
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? null : (RecyclerView) v.getParent();
    }
}
