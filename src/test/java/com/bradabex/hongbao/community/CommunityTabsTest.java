/*
 * Checks the community screen's topic strip and its three tabs. Before the screen opens, the test
 * finds 老王's user id in the recommend feed and follows that user through the API. The follow tab
 * (page 0) should then list exactly 老王的第一条动态, while the recommend tab (page 1, where the screen
 * opens) holds more than one post. Switching to page 2 must hide the more view, and switching back
 * to page 1 must show it again. contents reads a page's post texts through the pager adapter's
 * fragment, and list finds that page's first quick-adapter list.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.module.main.ui.activity.CommunityActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The community screen's hot topics and tabs: the topic strip shows the server's hot topics, the
 * screen opens on the recommend tab, the follow tab lists only the posts of followed users
 * (article/focus), and the video tab hides the "more" publish menu, which comes back on leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void hotTopicsAndTabsShowTheirContent() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("community-tabs");
        String wang = null;
        // Scans page 1 of the recommend feed for the post's author. If several posts match, the
        // last one's author is kept.
        for (com.google.gson.JsonElement p : AppDriver.post("article/recommend", "page=1", token)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject post = p.getAsJsonObject();
            if (post.get("content").getAsString().equals("老王的第一条动态")) {
                wang = post.get("user_id").getAsString();
            }
        }
        // The follow is set up before the screen opens, so the follow tab loads with 老王 already
        // followed.
        AppDriver.post("user/clickPaste", "is_paste=1&accept_id=" + wang, token);

        ARouter.getInstance().build("/main/community").navigation(driver.current());
        driver.opens(CommunityActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("#每日打卡") && driver.texts().contains("#盲盒开箱"), 8000));
        ViewPager pager = (ViewPager) driver.find("main_vp_community_type");
        // Index 1 is the recommend tab, where the screen opens.
        assertEquals(1, pager.getCurrentItem());
        // More than one post shows the recommend feed is not limited to followed users.
        assertTrue(AppDriver.waitFor(() -> contents(pager, 1).size() > 1, 8000));

        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_community_type");
        ((View) tabs.getTitleView(0).getParent()).performClick();
        AppDriver.idle(300);
        assertEquals(0, pager.getCurrentItem());
        // Exactly one post, 老王's, shows the follow tab lists only the posts of followed users.
        assertTrue(AppDriver.waitFor(() -> contents(pager, 0).size() == 1, 8000));
        assertEquals("老王的第一条动态", contents(pager, 0).get(0));

        ((View) tabs.getTitleView(2).getParent()).performClick();
        AppDriver.idle(500);
        assertEquals(2, pager.getCurrentItem());
        // The more view must be GONE on the video tab and VISIBLE again once tab 1 is shown.
        assertEquals(View.GONE, driver.find("main_view_community_more").getVisibility());
        ((View) tabs.getTitleView(1).getParent()).performClick();
        AppDriver.idle(300);
        assertEquals(View.VISIBLE, driver.find("main_view_community_more").getVisibility());
    }

    /** The post texts in the list of the tab's page. */
    private static List<String> contents(ViewPager pager, int tab) {
        // The fragment for the tab comes from the pager adapter's getItem. Its view is null while
        // that fragment has no view, and an empty list is returned.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = page == null ? null : list(page);
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (Object item : AppDriver.rows(list)) {
                if (item instanceof CommunityList) {
                    out.add(((CommunityList) item).getContent());
                }
            }
        }
        return out;
    }

    private static RecyclerView list(View view) {
        // Returns the first quick-adapter list in depth-first order, whether or not it has rows
        // yet.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
