package com.bradabex.hongbao.community;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A post's details, opened by tapping the post in the community list (from the home tab): the
 * screen shows the post, its like sends article/clickLike, and a written comment goes out through
 * article_comment/submit and shows in the comment list; the more-menu's 拉黑 blocks the author on
 * the server and then offers 取消拉黑.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void detailsShowPostAndTakeLikeCommentAndBlock() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("article-details");
        // the home tab's community entry
        AppDriver.idle(1000);
        driver.follow();
        AppDriver.running(MainActivity.class).findViewById(R.id.blind_box_iv_event_community).performClick();
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        assertTrue(AppDriver.waitFor(() -> firstRow(driver) != null, 8000));
        RecyclerView list = firstRow(driver);
        CommunityList post = (CommunityList) AppDriver.rows(list).get(0);
        list.getChildAt(0).performClick();
        AppDriver.idle(300);
        assertTrue(AppDriver.waitFor(() -> driver.follow(ArticleDetailsActivity.class) instanceof ArticleDetailsActivity, 10000));
        AppDriver.idle(1500);
        assertTrue(driver.texts().contains(post.getContent()));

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

        // the more-menu's 拉黑 blocks the author at the server
        driver.tap("main_iv_article_details_more");
        assertEquals("拉黑", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mine_tv_more_actions_blacklist)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.mine_view_more_actions_blacklist).performClick();
        assertTrue(AppDriver.waitFor(() -> {
            try {
                JsonArray blocked = AppDriver.post("user/getRelationList", "type=3&page=1", token).getAsJsonArray("data");
                return blocked.size() == 1 && blocked.get(0).getAsJsonObject().get("id").getAsString().equals(post.getUser_id());
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        driver.tap("main_iv_article_details_more");
        assertEquals("取消拉黑", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mine_tv_more_actions_blacklist)).getText().toString());
    }

    private static JsonObject info(String articleId, String token) {
        try {
            return AppDriver.post("article/info", "article_id=" + articleId, token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The community's post list, once it shows a row. */
    private static RecyclerView firstRow(AppDriver driver) {
        for (View root : driver.roots()) {
            RecyclerView found = find(root);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter
                && ((RecyclerView) view).getChildCount() > 0
                && AppDriver.rows(view).get(0) instanceof CommunityList) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
