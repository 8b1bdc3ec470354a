/*
 * Builds the server state with direct API calls before touching the UI: a second user logs in, is
 * given a nickname, and likes a post the logged-in user submitted. The test then goes from the
 * main activity's tab through the messages page into the likes list, checks the single row's name
 * and text, and taps the row and then its avatar. Both taps use the same view holder of the likes
 * list, so that list must still be attached when the second tap runs.
 */
package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.ui.activity.CommentMsgActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyMessageActivity;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The likes I received (/mine/msg/comment in its likes mode): from the mine tab's messages, the
 * like row lists the user who liked my post on the server; tapping the row opens that post, and
 * tapping the avatar opens the liker's home page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentLikesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likeRowListsLikerAndOpensPostAndLiker() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-likes");
        AppDriver.idle(1000);
        driver.follow();
        // The fan logs in through the same login call with its own code; parsing the data into a
        // Token gives the token string that signs the next two posts.
        Token fan = new Gson().fromJson(AppDriver.post("user/login", "login_type=9&wx_code=mine-likes-fan", null).get("data"), Token.class);
        AppDriver.post("user/editUserInfo", "attribute=nick_name&content=" + URLEncoder.encode("点赞侠", "UTF-8"), fan.getToken());
        // The article_id from the submit response is kept so the post opened from the like row can
        // be matched against it.
        String post = AppDriver.post("article/submit", "type=1&content=" + URLEncoder.encode("周末去爬山", "UTF-8"), token)
                .getAsJsonObject("data").get("article_id").getAsString();
        AppDriver.post("article/clickLike", "article_id=" + post + "&is_like=1", fan.getToken());

        MainActivity main = AppDriver.running(MainActivity.class);
        AppDriver.mainTab(main, 2);
        main.findViewById(R.id.main_iv_mine_message).performClick();
        driver.opens(MyMessageActivity.class);
        Activity messages = driver.current();
        messages.findViewById(R.id.mine_mv_my_message_like).performClick();
        driver.opens(CommentMsgActivity.class);
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        // The list fills from a server call, so the first view holder is polled for before the row
        // count and texts are read.
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 8000));
        assertEquals(1, AppDriver.rows(list).size());
        assertEquals("点赞侠", text(list, R.id.mine_tv_comment_msg_nickname));
        assertEquals("赞了你", text(list, R.id.mine_tv_comment_msg_content));
        Activity likes = driver.current();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.opens(ArticleDetailsActivity.class);
        // The post arrives as a CommunityList parcelable under the extra key mine_user, the same
        // key under which the avatar tap passes the liker.
        CommunityList opened = driver.current().getIntent().getParcelableExtra("mine_user");
        assertEquals(post, opened.getArticle_id());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trading_iv_comment_avatar).performClick();
        driver.opens(PersonalCenterActivity.class);
        CommunityUser liker = driver.current().getIntent().getParcelableExtra("mine_user");
        assertEquals("点赞侠", liker.getNick_name());
        // Comparing references shows the liker's page opened as a separate activity above the
        // likes list rather than reusing it.
        assertTrue(likes != driver.current());
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
