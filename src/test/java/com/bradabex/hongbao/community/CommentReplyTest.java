/*
 * Checks replies to a comment. A second account logs in directly through user/login and comments
 * on the first community post. The test user then opens that post, scrolls to the comment, opens
 * its details and sends a reply. The server must hold exactly one reply under that comment,
 * pointing back to it, and the details list must show the reply with text that contrasts with its
 * bubble. The list helper climbs from a post row's avatar to the RecyclerView holding it, and
 * brightness gives a weighted 0–255 lightness for the contrast check.
 */
package com.bradabex.hongbao.community;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A comment's details: tapping a comment under a post opens its details (article_comment/getInfo)
 * over the post, and a reply written there goes out through article_comment/submit under that
 * comment and shows in the details' reply list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void replyToACommentIsSentAndListed() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("comment-reply");
        // A separate account writes the comment, so the comment under test belongs to someone else
        // and the reply comes from the logged-in user.
        String other = AppDriver.post("user/login", "login_type=9&wx_code=comment-writer", null)
                .getAsJsonObject("data").get("token").getAsString();
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        // list(driver) is null until a row with an avatar is attached. Waiting for a child keeps
        // rows() and getChildAt(0) below from reading an empty list.
        assertTrue(AppDriver.waitFor(() -> list(driver) != null && list(driver).getChildCount() > 0, 8000));
        CommunityList post = (CommunityList) AppDriver.rows(list(driver)).get(0);
        // The comment is posted through the API before the post is opened, so the details screen
        // loads it with the post.
        String commentId = AppDriver.post("article_comment/submit", "article_id=" + post.getArticle_id()
                + "&content=第一个沙发", other).getAsJsonObject("data").get("comment_id").getAsString();

        list(driver).getChildAt(0).performClick();
        AppDriver.idle(300);
        driver.opens(ArticleDetailsActivity.class);
        // the comments sit below the post
        assertTrue(AppDriver.waitFor(() -> {
            RecyclerView details = (RecyclerView) driver.find("base_recycler_view");
            // Scrolling to the last item on each poll attaches the comment rows that sit after the
            // post, so find can reach them.
            details.scrollToPosition(details.getAdapter().getItemCount() - 1);
            return driver.find("main_cl_comment_root") != null;
        }, 8000));
        driver.tap("main_cl_comment_root");
        assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_comment_details_title") != null, 5000));
        assertTrue(driver.texts().contains("第一个沙发"));

        ((EditText) driver.find("article_et_forum_input_content")).setText("我也来坐坐");
        driver.tap("article_tv_forum_input_submit");
        assertTrue(AppDriver.waitFor(() -> {
            try {
                // Polls the server until exactly one reply is listed. A failed request counts as
                // not yet.
                JsonArray replies = AppDriver.post("article_comment/getInfo", "comment_id=" + commentId, token)
                        .getAsJsonObject("data").getAsJsonArray("list");
                return replies.size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        JsonObject reply = AppDriver.post("article_comment/getInfo", "comment_id=" + commentId, token)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("我也来坐坐", reply.get("content").getAsString());
        // The reply is tied to the comment through reply_comment_id, not only through matching
        // text.
        assertEquals(commentId, reply.get("reply_comment_id").getAsString());
        // the replies sit below the comment in the details' list
        RecyclerView replies = (RecyclerView) driver.find("base_recycler_view");
        // Position 1 is the first row after the comment itself, where the single reply sits.
        replies.scrollToPosition(1);
        assertTrue(driver.texts().toString(), AppDriver.waitFor(() -> driver.texts().contains("我也来坐坐"), 3000));
        // and it reads: its text stands out from its box (brightness apart by more than half the scale)
        RadiusTextView shown = null;
        // Only attached rows are checked: each row's content view is compared with the reply text.
        for (int i = 0; i < replies.getChildCount(); i++) {
            RadiusTextView content = replies.getChildAt(i).findViewById(R.id.main_rtv_comment_content);
            if (content != null && "我也来坐坐".contentEquals(content.getText())) {
                shown = content;
            }
        }
        // Example: black text on a white box gives |0 − 255| = 255 and passes. Mid-grey 128 on
        // white gives 127 and just passes; 125 is about half of the 0–255 scale.
        assertTrue(Math.abs(brightness(shown.getCurrentTextColor()) - brightness(shown.getDelegate().getBackgroundColor())) > 125);
    }

    private static int brightness(int color) {
        // Weights 299, 587 and 114 sum to 1000, so the result stays in 0–255. Pure white gives
        // 255, while pure red gives 299·255/1000 = 76 after integer division.
        return (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
    }

    /** The community list holding the first post row shown. */
    private static RecyclerView list(AppDriver driver) {
        // Starts at the first avatar found and climbs parents until the parent is a RecyclerView;
        // that view is the row and its parent is the list. Returns null when no avatar is attached
        // yet or the climb reaches a parent that is not a View.
        View v = driver.find("main_riv_community_avatar");
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? null : (RecyclerView) v.getParent();
    }
}
