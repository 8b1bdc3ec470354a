package com.bradabex.hongbao.mine;

import android.view.View;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.MsgContent;
import com.bradabex.hongbao.bean.Token;
import com.bradabex.hongbao.module.mine.ui.activity.CommentMsgActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MsgListActivity;
import com.bradabex.hongbao.module.mine.ui.activity.MyMessageActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My messages: the rows show the server's unread counts (a new fan, a comment on my post, the
 * welcome notice); the comment row lists the comment received, the system row the system notices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void unreadCountsCommentsAndSystemMessages() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-msg");
        Token fan = new Gson().fromJson(AppDriver.post("user/login", "login_type=9&wx_code=mine-msg-fan", null).get("data"), Token.class);
        AppDriver.post("user/clickPaste", "accept_id=" + UserManager.getUserId() + "&is_paste=1", fan.getToken());
        String post = AppDriver.post("article/submit", "type=1&content=" + URLEncoder.encode("今天开了三个盲盒", "UTF-8"), token)
                .getAsJsonObject("data").get("article_id").getAsString();
        AppDriver.post("article_comment/submit", "article_id=" + post + "&content=" + URLEncoder.encode("运气真好", "UTF-8"), fan.getToken());

        // the mine tab's message icon is hidden (MineFragment.initData): the page opens by its route,
        // once the screens the app started at login are up
        AppDriver.idle(1000);
        driver.follow();
        ARouter.getInstance().build("/mine/my_message").navigation(driver.current());
        driver.opens(MyMessageActivity.class);
        assertTrue(AppDriver.waitFor(() -> "1".equals(dot(driver, R.id.mine_mv_my_message_fans))
                && "1".equals(dot(driver, R.id.mine_mv_my_message_system)), 8000));
        assertEquals("1", dot(driver, R.id.mine_mv_my_message_comment));
        assertEquals(null, dot(driver, R.id.mine_mv_my_message_like));

        driver.tap("mine_mv_my_message_comment");
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommentMsgActivity.class) instanceof CommentMsgActivity, 10000));
        assertTrue(AppDriver.waitFor(() -> rows(driver).size() == 1, 8000));
        MsgContent comment = (MsgContent) rows(driver).get(0);
        assertEquals("运气真好", comment.getCurrent_comment().getContent());
        assertEquals(post, comment.getTarget_article().getArticle_id());

        driver.backTo(MyMessageActivity.class);
        driver.tap("mine_mv_my_message_system");
        assertTrue(AppDriver.waitFor(() -> driver.follow(MsgListActivity.class) instanceof MsgListActivity, 10000));
        // it lists the server's system notice: the welcome sent at sign-up
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("欢迎来到红包，每天签到领金币。"), 8000));
    }

    private static List<?> rows(AppDriver driver) {
        return AppDriver.rows(driver.find("base_recycler_view"));
    }

    /** The unread badge of a message row, or null when it is hidden. */
    private static String dot(AppDriver driver, int row) {
        TextView dot = driver.current().findViewById(row).findViewById(R.id.mine_tv_my_message_dot);
        return dot.getVisibility() == View.VISIBLE ? dot.getText().toString() : null;
    }
}
