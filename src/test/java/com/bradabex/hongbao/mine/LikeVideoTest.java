/*
 * Checks that a video liked through the server appears on the liked-videos screen. The test logs
 * in and reads the first entry of video/index page 1. It likes that entry by id with video/like,
 * then opens /mine/like_video by route. The videos helper reads the grid's adapter rows, so the
 * assertions can compare the server id, the empty-text visibility and whether the cover URL
 * decodes as an image.
 */
package com.bradabex.hongbao.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.module.mine.ui.activity.LikeVideoActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My liked videos: a small video the user liked on the server is listed in the grid of
 * /mine/like_video with a cover the server serves, and the "nothing liked" text goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likedVideoIsListed() throws Exception {
        AppDriver driver = new AppDriver();
        // The returned token authorises the direct posts below as the same user the app logged in.
        String token = driver.launchLoggedIn("mine-like-video");
        // Idle so the screens started at login settle before navigation uses driver.current() as
        // its context.
        AppDriver.idle(1000);
        driver.follow();
        // Takes the first video of page 1, so get(0) needs that list to be non-empty.
        JsonObject video = AppDriver.post("video/index", "page=1", token).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        String id = video.get("id").getAsString();
        // The grid is expected to hold exactly one row below, so this must be the user's only
        // liked video.
        AppDriver.post("video/like", "video_id=" + id + "&like=1", token);

        ARouter.getInstance().build("/mine/like_video").navigation(driver.current());
        driver.opens(LikeVideoActivity.class);
        // Rows arrive after loading, so the adapter is polled rather than read once.
        assertTrue(AppDriver.waitFor(() -> videos(driver).size() == 1, 8000));
        // String.valueOf lets the id match the JSON string whatever type getId returns.
        assertEquals(id, String.valueOf(videos(driver).get(0).getId()));
        assertEquals(View.GONE, driver.find("main_tv_like_video_empty").getVisibility());
        // its cover is an image the server serves
        assertNotNull(ImageIO.read(new URL(videos(driver).get(0).getImage_url())));
    }

    /**
     * Returns an empty list while the view or its adapter is missing, so the waitFor predicate can
     * run before the screen is built.
     */
    private static List<SmallVideoList> videos(AppDriver driver) {
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        if (list == null || list.getAdapter() == null) {
            return Collections.emptyList();
        }
        @SuppressWarnings("unchecked")
        List<SmallVideoList> data = AppDriver.<SmallVideoList>rows(list);
        return data;
    }
}
