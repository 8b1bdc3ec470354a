/*
 * Submits a video post with the logged-in token, searches for a word in its text, and opens the
 * video from the grid of the results page's third tab. On the pager the first row's player must be
 * playing that video, and a tap on the row pauses it and shows the pause icon. The back button
 * finishes the pager with RESULT_OK; Robolectric does not deliver that result by itself, so the
 * test hands the pager's result intent to the results page and then checks the grid rows rebuilt
 * from it.
 */
package com.bradabex.hongbao.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.bradabex.hongbao.module.mine.ui.activity.LikeSmallVideoActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full-screen video pager (/mine/like/small_video), opened from a video of the search results:
 * it plays the video the server found, a tap pauses it, and back hands the list back to the
 * results' video tab, which rebuilds its grid from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeSmallVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void searchVideoOpensPagerWhichPlaysPausesAndReturns() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("mine-small-video");
        AppDriver.idle(1000);
        driver.follow();
        // The post's content contains the word searched below, and its video_url is the address
        // the pager must play.
        AppDriver.post("article/submit", "type=2&content=海边看日出&video_url=http://v.example/sun.mp4", token);

        ARouter.getInstance().build("/main/search").navigation(driver.current());
        driver.opens(SearchActivity.class);
        ((EditText) driver.find("main_et_search")).setText("日出");
        driver.tap("main_rtv_search");
        driver.opens(SearchResultActivity.class);
        Activity results = driver.current();
        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_publish_result_type");
        ((View) tabs.getTitleView(2).getParent()).performClick();
        RecyclerView grid = (RecyclerView) driver.find("main_rv_search_video");
        // The grid fills from a server call, so its first view holder is polled for before the
        // image is tapped.
        assertTrue(AppDriver.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null, 8000));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_iv_search_video_image).performClick();

        driver.opens(LikeSmallVideoActivity.class);
        Activity pager = driver.current();
        RecyclerView list = (RecyclerView) driver.find("base_recycler_view");
        List<SmallVideoList> videos = AppDriver.rows(list);
        assertEquals(1, videos.size());
        assertEquals("http://v.example/sun.mp4", videos.get(0).getMov_url());
        // Binding the row and starting the player both take time, so the two conditions are polled
        // together.
        assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && player(list).isPlaying(), 3000));
        assertEquals("http://v.example/sun.mp4", player(list).getVideoPath());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Gives the pause time to take effect before the player state and the pause icon are
        // checked.
        AppDriver.idle(600);
        assertFalse(player(list).isPlaying());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_iv_small_video_pause).getVisibility());

        driver.tap("mine_iv_small_video_back");
        // Finishing right after the back tap shows the pager closes itself and sets its result at
        // that moment.
        assertTrue(pager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        // The pager's own intent, result code and result intent are passed to the results page, as
        // the framework would do when the pager returns.
        shadowOf(results).receiveResult(pager.getIntent(), shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        AppDriver.idle(300);
        // the grid now holds the rows rebuilt from the pager's list: the video, without the post's text
        List<CommunityList> rows = AppDriver.rows(grid);
        assertEquals(1, rows.size());
        assertEquals("http://v.example/sun.mp4", rows.get(0).getVideo().getUrl());
        assertNull(rows.get(0).getContent());
    }

    private static PLVideoTextureView player(RecyclerView list) {
        // Only the first row is read, since the pager holds a single video here.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_plvtv_video);
    }
}
