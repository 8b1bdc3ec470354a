/*
 * Opens the first post through CommunitySetup, then opens the post's more menu twice: once to tap
 * its block item and once to read that item's new label. Between the two, the server's block list
 * is polled until it holds only the post's author.
 */
package com.bradabex.hongbao.community;

import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.Finger;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.google.gson.JsonArray;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Blocking a post's author (from the home tab's community entry, a post, its more-menu): a touch on
 * the 拉黑 the menu shows blocks the author on the server, and the menu then offers 取消拉黑.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostBlockTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void blockThePostsAuthor() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("post-block");
        // The returned post supplies the author id that the block list must contain.
        CommunityList post = CommunitySetup.openFirstPost(driver);

        driver.tap("main_iv_article_details_more");
        // The menu is a dialog, so its item is looked up in the most recently shown dialog.
        TextView block = ShadowDialog.getLatestDialog().findViewById(R.id.mine_tv_more_actions_blacklist);
        assertEquals("拉黑", block.getText().toString());
        Finger.tapOn(block);
        assertTrue(AppDriver.waitFor(() -> {
            try {
                // The type=3 relation list is the list the block is expected to show up in;
                // exactly one entry, the post's author, must be there.
                JsonArray blocked = AppDriver.post("user/getRelationList", "type=3&page=1", token).getAsJsonArray("data");
                return blocked.size() == 1 && blocked.get(0).getAsJsonObject().get("id").getAsString().equals(post.getUser_id());
            } catch (Exception e) {
                return false;
            }
        }, 5000));

        // Reopening the menu shows a new dialog, so getLatestDialog now returns the one whose
        // label reflects the block.
        driver.tap("main_iv_article_details_more");
        assertEquals("取消拉黑", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mine_tv_more_actions_blacklist)).getText().toString());
    }
}
