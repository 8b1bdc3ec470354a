package com.bradabex.hongbao.community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen's hot words and history: it shows the server's hot words (search/index), a
 * blank search searches the first of them, a hot word searches itself, each search goes into the
 * history list, and clearing empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void hotWordsAndHistoryLeadToResults() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("search-history");
        ARouter.getInstance().build("/main/search").navigation(driver.current());
        SearchActivity search = (SearchActivity) driver.opens(SearchActivity.class);
        assertTrue(AppDriver.waitFor(() -> "每日打卡".equals(text(search, R.id.main_tv_search_history_one)), 8000));
        assertEquals("盲盒开箱", text(search, R.id.main_tv_search_history_two));
        assertTrue(AppDriver.rows(search.findViewById(R.id.main_rv_search_history)).isEmpty());

        driver.tap("main_rtv_search");
        assertEquals("每日打卡", driver.opens(SearchResultActivity.class).getIntent().getStringExtra("main_search_keyword"));

        search.findViewById(R.id.main_tv_search_history_two).performClick();
        AppDriver.idle(300);
        // a second results screen is the same activity class, which AppDriver.follow() would drop
        assertEquals("盲盒开箱", shadowOf(AppDriver.app()).getNextStartedActivity().getStringExtra("main_search_keyword"));
        assertEquals(2, AppDriver.rows(search.findViewById(R.id.main_rv_search_history)).size());
        assertTrue(AppDriver.rows(search.findViewById(R.id.main_rv_search_history)).containsAll(Arrays.asList("每日打卡", "盲盒开箱")));

        search.findViewById(R.id.main_tv_search_history_clear).performClick();
        AppDriver.idle(300);
        assertTrue(AppDriver.rows(search.findViewById(R.id.main_rv_search_history)).isEmpty());
    }

    private static String text(SearchActivity search, int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }
}
