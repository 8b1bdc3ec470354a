/*
 * Drives the more-actions sheet from another user's personal center. A second user, logged in
 * directly at the server, posts an article. The test opens that user's page and taps the more icon
 * on the post row to report the post. It then uses the title-bar more icon to block the user. The
 * blocked helper counts the logged-in user's type=3 relation list to see the block reach the
 * server, and reopening the sheet checks the label change.
 */
package com.bradabex.hongbao.mine;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.mine.ui.activity.ComplainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The more-actions sheet on another user's home page: on their post it offers report, which opens
 * the report page for that post; from the title bar, "拉黑" blocks the user on the server and the
 * sheet then offers "取消拉黑".
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActionsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void reportPostAndBlockUser() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-more");
        AppDriver.idle(1000);
        driver.follow();
        // Logging in with a second code gives a separate user, whose token posts the article and
        // whose id opens the page.
        String other = MineSetup.login("mine-more-other");
        String otherId = MineSetup.id(other);
        String post = AppDriver.post("article/submit", "type=1&content=" + URLEncoder.encode("卖二手自行车", "UTF-8"), other)
                .getAsJsonObject("data").get("article_id").getAsString();

        MineSetup.openPersonalCenter(driver, otherId);
        RecyclerView home = (RecyclerView) driver.find("base_recycler_view");
        // Two rows are expected, the header at position 0 and the single post at position 1. The
        // post's view holder must exist before its icon can be clicked.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(home).size() == 2 && home.findViewHolderForAdapterPosition(1) != null, 8000));
        assertEquals(post, ((CommunityList) AppDriver.rows(home).get(1)).getArticle_id());

        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_iv_community_more).performClick();
        AppDriver.idle(300);
        // The latest dialog is the sheet shown by the click above, once the idle has let it
        // appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.mine_view_more_actions_report).performClick();
        driver.opens(ComplainActivity.class);
        // The report page receives the post id through the main_article_id extra.
        assertEquals(post, driver.current().getIntent().getStringExtra("main_article_id"));

        // The personal center is fetched again because the current screen is now the report page.
        PersonalCenterActivity page = AppDriver.running(PersonalCenterActivity.class);
        page.findViewById(R.id.mine_iv_personal_center_more).performClick();
        AppDriver.idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("拉黑", ((TextView) sheet.findViewById(R.id.mine_tv_more_actions_blacklist)).getText().toString());
        sheet.findViewById(R.id.mine_view_more_actions_blacklist).performClick();
        // The type=3 relation list grows to one entry once the block request has been handled.
        assertTrue(AppDriver.waitFor(() -> blocked(token) == 1, 5000));

        // The sheet is opened again rather than reused, so its label reflects the new blocked
        // state.
        page.findViewById(R.id.mine_iv_personal_center_more).performClick();
        AppDriver.idle(300);
        assertEquals("取消拉黑", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mine_tv_more_actions_blacklist)).getText().toString());
    }

    /**
     * Checked exceptions from post are wrapped so the helper can be called inside the waitFor
     * lambda.
     */
    private static int blocked(String token) {
        try {
            return AppDriver.post("user/getRelationList", "type=3&page=1", token).getAsJsonArray("data").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
