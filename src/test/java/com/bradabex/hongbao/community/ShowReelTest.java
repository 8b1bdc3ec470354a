/*
 * Seeds a video post as the logged-in user, opens the community, taps its video cell, and checks
 * the showreel: the pager's first item must carry the seeded video address, and at least one page
 * must be laid out.
 */
package com.bradabex.hongbao.community;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.ShowReelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A video post's video, tapped in the community list, opens the full-screen video pager with that
 * video on its first page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowReelTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void videoInTheListOpensTheShowreel() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("showreel");
        // The post is seeded before the community opens, so the list the community loads can
        // include it.
        AppDriver.post("article/submit", "type=2&content=海边日落&video_url=http://v.example/sunset.mp4", token);
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(CommunityActivity.class) instanceof CommunityActivity, 15000));
        // The cell may be added after the list loads, so the tap waits for it to exist.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_cl_community_video") != null, 8000));

        driver.tap("main_cl_community_video");
        assertTrue(AppDriver.waitFor(() -> driver.follow(ShowReelActivity.class) instanceof ShowReelActivity, 10000));
        // The pager is the RecyclerView with the base_recycler_view id on the showreel screen.
        RecyclerView pager = (RecyclerView) driver.find("base_recycler_view");
        List<?> videos = AppDriver.rows(pager);
        // The first item's movie address must equal the video_url seeded above, which ties page
        // one to the tapped post.
        assertEquals("http://v.example/sunset.mp4", ((SmallVideoList) videos.get(0)).getMov_url());
        // Items can be in place before layout, so laid-out pages get their own wait.
        assertTrue(AppDriver.waitFor(() -> pager.getChildCount() > 0, 3000));
    }
}
