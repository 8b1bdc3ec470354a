/*
 * Checks the dialog shown after drawing a red packet. The test takes the first packet from
 * hb/hbList and draws it with hb/openHb. It turns that response into a Feed and shows the draw
 * dialog on the current activity. It then checks that the sender's nick_name is on screen. Tapping
 * to take the money must open FeedDetailActivity with the drawn amount.
 */
package com.bradabex.hongbao.feed;

import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.module.feed.ui.activity.FeedDetailActivity;
import com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The draw dialog for a red packet drawn from the server: it shows the sender, and taking the
 * money closes it and opens the packet's details with the drawn money.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawFeedDialogTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void dialogShowsSenderAndOpensDetailWithMoney() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("draw-dialog");
        String id = AppDriver.post("hb/hbList", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("hb_list").get(0).getAsJsonObject().get("id").getAsString();
        // The draw response feeds both the dialog's Feed and the values checked later, so they
        // come from one server answer.
        JsonObject drawn = AppDriver.post("hb/openHb", "hb_id=" + id, token).getAsJsonObject("data");
        Feed feed = new Gson().fromJson(drawn, Feed.class);

        // The money is passed to the dialog separately from the Feed, although here it comes from
        // the same object.
        DrawFeedDialog dialog = ManagerHolder.getInstance().getFeedRouter().createDrawFeedDialog(feed, feed.getMoney());
        dialog.show(((FragmentActivity) driver.current()).getSupportFragmentManager(), "draw");
        // Gives the dialog fragment time to attach and lay out before its texts are read.
        AppDriver.idle(500);
        assertTrue(driver.texts().contains(drawn.get("nick_name").getAsString()));

        driver.tap("feed_tv_get_money");
        FeedDetailActivity detail = (FeedDetailActivity) driver.opens(FeedDetailActivity.class);
        // The money is a double, so it is compared within 0.001.
        assertEquals(drawn.get("money").getAsDouble(), detail.getMoney(), 0.001);
    }
}
