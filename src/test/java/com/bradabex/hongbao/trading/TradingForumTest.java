/*
 * Drives the forum screen of a logged-in app under Robolectric and checks each action twice: on
 * the widgets right after the tap, then on the server's comment endpoints through polling waits.
 * The screen is opened through the trading manager. The helpers at the end read a view's text and
 * fetch the comment list. Because a new topic is put first, the seeded topic is taken as the last
 * entry of that list.
 */
package com.bradabex.hongbao.trading;

import android.widget.EditText;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.trading.ui.activity.TradingForumActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The trading forum: it lists the server's topic comment; liking and treading it, replying to it
 * and posting a new topic comment each reach the server and show in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingForumTest {

    /**
     * The server is started once for the whole class, before any test method runs.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void forumPostReplyLikeTread() throws Exception {
        AppDriver driver = new AppDriver();
        // The returned token authenticates the direct server posts that check what the screen
        // sent.
        String token = driver.launchLoggedIn("trading-forum");
        ManagerHolder.getInstance().getTradingManager().toTradingForum();
        driver.opens(TradingForumActivity.class);
        // Nothing is read until the seeded topic's text shows, waiting at most 8000 ms.
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("今天宝石价格不错"), 8000));
        // The id is read before any new topic exists, so index 0 is still the seeded topic; it is
        // needed later for the comment/info query.
        String topicId = AppDriver.post("comment/index", "", token).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();

        driver.tap("trading_tv_forum_like");
        driver.tap("trading_tv_forum_dislike");
        // The counters are checked at once after the taps, while the server's counts below are
        // polled for up to 5000 ms.
        assertEquals("1", text(driver, "trading_tv_forum_like"));
        assertEquals("1", text(driver, "trading_tv_forum_dislike"));
        assertTrue(AppDriver.waitFor(() -> {
            JsonObject c = topic(token);
            return c.get("like_count").getAsInt() == 1 && c.get("tread_count").getAsInt() == 1;
        }, 5000));

        // a reply to the topic comment
        driver.tap("trading_iv_forum_comment");
        ((EditText) driver.find("trading_et_forum_input_content")).setText("同意，继续持有");
        driver.tap("trading_tv_forum_input_submit");
        assertEquals("1", text(driver, "trading_tv_forum_reply"));
        assertTrue(AppDriver.waitFor(() -> topic(token).get("reply_count").getAsInt() == 1, 5000));
        // The reply is looked for in the first page of the topic's thread, as the only entry of
        // its list.
        JsonObject info = AppDriver.post("comment/info", "id=" + topicId + "&page=1", token).getAsJsonObject("data");
        assertEquals("同意，继续持有", info.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());

        // a new topic comment goes to the top of the list
        driver.tap("trading_tv_forum_comment");
        ((EditText) driver.find("trading_et_forum_input_content")).setText("明天还会涨吗");
        driver.tap("trading_tv_forum_input_submit");
        // The new topic's text is expected under this id, as the new comment now heads the list.
        assertEquals("明天还会涨吗", text(driver, "trading_tv_forum_content"));
        assertTrue(AppDriver.waitFor(() -> {
            JsonArray all = comments(token);
            // Two comments in all, with the new one at index 0, confirm that the server also
            // orders it first.
            return all.size() == 2 && "明天还会涨吗".equals(all.get(0).getAsJsonObject().get("content").getAsString());
        }, 5000));
    }

    private static String text(AppDriver driver, String idName) {
        return ((TextView) driver.find(idName)).getText().toString();
    }

    /**
     * Any failure of the post is rethrown as an unchecked IllegalStateException, so the waitFor
     * conditions can call this without handling checked exceptions.
     */
    private static JsonArray comments(String token) {
        try {
            return AppDriver.post("comment/index", "", token).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last entry is the seeded topic, because every new topic goes to the top.
     */
    private static JsonObject topic(String token) {
        JsonArray all = comments(token);
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
