package com.bradabex.hongbao.trading;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.module.trading.ui.activity.TradingForumActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A comment's thread: the forum's topic comment has a reply on the server; tapping the comment opens
 * its thread (the comment, then the reply); a reply written there goes under that comment on the
 * server and shows first among the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingForumThreadTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void threadShownAndRepliedTo() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("trading-thread");
        String topicId = AppDriver.post("comment/index", "", token).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        AppDriver.post("comment/submit", "comment_id=" + topicId + "&content=" + java.net.URLEncoder.encode("我也觉得", "UTF-8"), token);

        ManagerHolder.getInstance().getTradingManager().toTradingForum();
        driver.opens(TradingForumActivity.class);
        assertTrue(AppDriver.waitFor(() -> contents(driver).contains("今天宝石价格不错"), 8000));
        ((RecyclerView) driver.find("base_recycler_view")).getChildAt(0).performClick();
        AppDriver.idle(300);
        // the same screen again, for the thread (the driver follows only starts of another screen)
        TradingForumActivity forum = (TradingForumActivity) driver.open(Shadows.shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(topicId, forum.getCommentId());
        assertTrue(AppDriver.waitFor(() -> contents(driver).size() == 2, 8000));
        assertEquals(Arrays.asList("今天宝石价格不错", "我也觉得"), contents(driver));

        driver.tap("trading_tv_forum_comment");
        ((EditText) driver.find("trading_et_forum_input_content")).setText("那就继续持有");
        driver.tap("trading_tv_forum_input_submit");
        assertEquals(Arrays.asList("今天宝石价格不错", "那就继续持有", "我也觉得"), contents(driver));
        assertTrue(AppDriver.waitFor(() -> {
            JsonArray replies = replies(token, topicId);
            return replies.size() == 2 && "那就继续持有".equals(replies.get(1).getAsJsonObject().get("content").getAsString());
        }, 5000));
    }

    /** The texts of the comments the forum's list holds, in order. */
    private static List<String> contents(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        List<String> out = new ArrayList<>();
        if (list != null && list.getAdapter() != null) {
            for (Object c : AppDriver.rows(list)) {
                out.add(((Comment) c).getContent());
            }
        }
        return out;
    }

    private static JsonArray replies(String token, String id) {
        try {
            JsonObject info = AppDriver.post("comment/info", "id=" + id + "&page=1", token).getAsJsonObject("data");
            return info.getAsJsonArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
