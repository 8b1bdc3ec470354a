/*
 * Seeds one video post as the logged-in user, searches 老王 from the search screen, and checks the
 * video and user tabs of the results. Each tab is selected by clicking the parent of its title
 * view; its list is checked through the items behind the adapter, and for the user tab also by
 * laid-out rows.
 */
package com.bradabex.hongbao.community;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Search: a keyword typed on the search screen opens the results, whose video tab lists the
 * video posts and whose user tab lists the users that search/search found for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void keywordFindsVideosAndUsers() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("search");
        // The seeded content contains the keyword, and it is sent with type=2 and a video_url, so
        // the video search has exactly one post to find.
        AppDriver.post("article/submit", "type=2&content=跟老王去钓鱼&video_url=http://v.example/fish.mp4", token);

        ARouter.getInstance().build("/main/search").navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> driver.follow(SearchActivity.class) instanceof SearchActivity, 10000));
        ((EditText) driver.find("main_et_search")).setText("老王");
        driver.tap("main_rtv_search");
        assertTrue(AppDriver.waitFor(() -> driver.follow(SearchResultActivity.class) instanceof SearchResultActivity, 10000));

        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_publish_result_type");
        ((android.view.View) tabs.getTitleView(2).getParent()).performClick();
        assertTrue(AppDriver.waitFor(() -> items(driver, "main_rv_search_video").size() == 1, 8000));
        // Item 0 is cast to CommunityList, the bean the video list is expected to hold.
        assertEquals("跟老王去钓鱼", ((CommunityList) items(driver, "main_rv_search_video").get(0)).getContent());

        ((android.view.View) tabs.getTitleView(3).getParent()).performClick();
        assertTrue(AppDriver.waitFor(() -> items(driver, "main_rv_search_user").size() == 1, 8000));
        assertEquals("老王", ((CommunityUser) items(driver, "main_rv_search_user").get(0)).getNick_name());
        // the row is laid out on screen
        assertTrue(AppDriver.waitFor(() -> ((RecyclerView) driver.find("main_rv_search_user")).getChildCount() == 1, 3000));
    }

    /**
     * Returns the adapter items of the list found by id name; the wildcard lets each caller cast
     * items to the bean its list holds.
     */
    private static List<?> items(AppDriver driver, String list) {
        return AppDriver.rows(driver.find(list));
    }
}
