/*
 * Adds a video style id to the server's config, then looks for the Kuaishou entry as the last row
 * of the community pager's second page. It scrolls to that row, clicks the view the row's
 * container holds, and checks the video screen's scene, its content and its back button.
 */
package com.bradabex.hongbao.community;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.KsVideoAd;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.bradabex.hongbao.module.main.ui.activity.KsVideoActivity;
import com.kwad.sdk.api.KsScene;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Kuaishou video entry: with a video style id in the server's config (system/config
 * video_style_ids), the community's recommend list ends with a Kuaishou entry; tapping it opens
 * the video screen (/main/ks_video) on that scene, whose KsVideoFragment shows the Kuaishou
 * content page, and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class KsVideoTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
        AppDriver.<List<String>>serverField("videoStyleIds").add("6595000080");
    }

    @Test
    public void entryInTheListOpensTheVideoFeed() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("ks-video");
        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        ViewPager pager = (ViewPager) driver.find("main_vp_community_type");
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the list found inside waitFor out to the steps after it.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> {
            // Takes the page at index 1 of the pager. Its view is null until the fragment is laid
            // out, and the null check turns that into another polling round instead of an
            // exception.
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            list[0] = page == null ? null : page.findViewById(R.id.base_recycler_view);
            List<Object> rows = AppDriver.rows(list[0]);
            // An empty list, or any last row that is not a KsVideoAd, keeps the wait going.
            return !rows.isEmpty() && rows.get(rows.size() - 1) instanceof KsVideoAd;
        }, 8000));
        // RecyclerView creates views only for rows near the visible area, so the last row must be
        // scrolled to before main_fl_community_ks exists.
        list[0].scrollToPosition(list[0].getAdapter().getItemCount() - 1);
        // The container must hold exactly one child, the view the click below goes to.
        assertTrue(AppDriver.waitFor(() -> driver.find("main_fl_community_ks") != null
                && ((android.view.ViewGroup) driver.find("main_fl_community_ks")).getChildCount() == 1, 3000));

        ((android.view.ViewGroup) driver.find("main_fl_community_ks")).getChildAt(0).performClick();
        KsVideoActivity video = (KsVideoActivity) driver.opens(KsVideoActivity.class);
        // The scene handed over under "key_scene" must carry the configured id as its pos id.
        assertEquals(6595000080L, ((KsScene) video.getIntent().getSerializableExtra("key_scene")).getPosId());
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("Kuaishou video feed"), 3000));

        driver.tap("main_iv_ks_video_back");
        // Checked right after the tap with no wait, so the back button must finish the activity
        // directly.
        assertTrue(video.isFinishing());
    }
}
