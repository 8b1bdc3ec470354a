/*
 * Submits two posts for the app user, opens the user's own home page and drives the more-actions
 * sheet on its rows. The list is expected to hold three rows, with the newer post at index 1 and
 * the older one at index 2. Pinning the post at index 2 must set its is_top on the server and
 * reorder the list so it moves to index 1. Deleting the post then at index 2 must shrink the list
 * to two rows and remove it from user/articleHome. The top helper reads the server's list for
 * these checks, and more opens the sheet of a given row.
 */
package com.bradabex.hongbao.mine;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CommunityList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My own home page's post actions: the more-actions sheet on my post pins it on the server, and
 * deletes another one, which leaves the page and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostActionsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void pinAndDeleteMyPosts() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-own-posts");
        AppDriver.idle(1000);
        driver.follow();
        // submit returns the server's article_id for each post, used to find it both among the
        // list rows and in user/articleHome.
        String first = submit("第一条动态", token);
        String second = submit("第二条动态", token);

        MineSetup.openPersonalCenter(driver, UserManager.getUserId());
        RecyclerView home = (RecyclerView) driver.find("base_recycler_view");
        // Three rows for two posts; the second post sits at index 1, so the first is at index 2,
        // the row whose sheet is opened next.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(home).size() == 3, 8000));
        assertEquals(second, ((CommunityList) AppDriver.rows(home).get(1)).getArticle_id());

        Dialog sheet = more(home, 2);
        // The sheet of an unpinned post offers "置顶" as its stick label.
        assertEquals("置顶", ((TextView) sheet.findViewById(R.id.mine_tv_more_actions_stick)).getText().toString());
        sheet.findViewById(R.id.mine_view_more_actions_stick).performClick();
        // Waits for the server to report is_top 1 for the first post before checking the reordered
        // list.
        assertTrue(AppDriver.waitFor(() -> top(token, first) == 1, 5000));
        // the list reloads with the pinned post on top
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(home).size() == 3
                && first.equals(((CommunityList) AppDriver.rows(home).get(1)).getArticle_id()), 5000));

        // After the reorder, index 2 holds the second post, which is deleted here; the row count
        // must drop from 3 to 2 right away, and the server must then stop listing it, so top gives
        // -1.
        more(home, 2).findViewById(R.id.mine_view_more_actions_delete).performClick();
        AppDriver.idle(300);
        assertEquals(2, AppDriver.rows(home).size());
        assertTrue(AppDriver.waitFor(() -> top(token, second) == -1, 5000));
    }

    /**
     * Scrolls the row into view and waits for its view holder, since a row that is not laid out
     * has none; the waitFor result is ignored, so a missing holder surfaces as a
     * NullPointerException on the click. The sheet is taken as the latest dialog Robolectric
     * recorded.
     */
    private static Dialog more(RecyclerView home, int row) {
        home.scrollToPosition(row);
        AppDriver.waitFor(() -> home.findViewHolderForAdapterPosition(row) != null, 3000);
        home.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.main_iv_community_more).performClick();
        AppDriver.idle(300);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Posts a type=1 article with URL-encoded text and returns the article_id from the response's
     * data object.
     */
    private static String submit(String text, String token) throws Exception {
        return AppDriver.post("article/submit", "type=1&content=" + URLEncoder.encode(text, "UTF-8"), token)
                .getAsJsonObject("data").get("article_id").getAsString();
    }

    /** The post's is_top on my home page as the server lists it, -1 when it is gone. */
    private static int top(String token, String post) {
        // Only page 1 of user/articleHome is scanned, so a post beyond it would also give -1; any
        // failure is rethrown unchecked for the lambdas.
        try {
            JsonArray list = AppDriver.post("user/articleHome", "accept_id=" + UserManager.getUserId() + "&page=1", token)
                    .getAsJsonObject("data").getAsJsonArray("list");
            for (JsonElement e : list) {
                if (post.equals(e.getAsJsonObject().get("article_id").getAsString())) {
                    return e.getAsJsonObject().get("is_top").getAsInt();
                }
            }
            return -1;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
