/*
 * Searches 公园 once, checks the place tab, then types a new keyword into the results screen's own
 * search box and checks that the place and topic tabs both end up empty. Tabs are selected through
 * the SlidingTabLayout's title views. The topic tab's list and its empty view are read from the
 * SearchGambitFragment's view, found in the activity's fragment manager.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.main.ui.activity.SearchActivity;
import com.bradabex.hongbao.module.main.ui.activity.SearchResultActivity;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules the result tabs rest on: a new keyword typed on the results screen searches every tab
 * again, and a keyword that finds nothing empties the place list and shows its empty background,
 * and the topic list shows its "暂无数据" view.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void newKeywordFindingNothingEmptiesTheTabs() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("search-rules");
        ARouter.getInstance().build("/main/search").navigation(driver.current());
        driver.opens(SearchActivity.class);
        ((EditText) driver.find("main_et_search")).setText("公园");
        driver.tap("main_rtv_search");
        SearchResultActivity results = (SearchResultActivity) driver.opens(SearchResultActivity.class);
        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_publish_result_type");
        ((View) tabs.getTitleView(4).getParent()).performClick();
        // With 公园 the place list must hold exactly one row while its empty background stays gone.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(driver.find("main_rv_search_site")).size() == 1, 8000));
        assertEquals(View.GONE, driver.find("main_tv_search_site_empty_bg").getVisibility());

        ((EditText) driver.find("main_et_publish_result_search")).setText("  月球背面 ");
        driver.tap("main_rtv_publish_result_search");
        // The list is polled until empty before the empty background's visibility is read, so the
        // check waits for the new search to land.
        assertTrue(AppDriver.waitFor(() -> AppDriver.rows(driver.find("main_rv_search_site")).isEmpty(), 8000));
        assertEquals(View.VISIBLE, driver.find("main_tv_search_site_empty_bg").getVisibility());

        ((View) tabs.getTitleView(1).getParent()).performClick();
        // A one-element array lets the lambda below read the fragment the loop finds; the last
        // matching fragment wins.
        Fragment[] topics = new Fragment[1];
        for (Fragment f : results.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchGambitFragment) {
                topics[0] = f;
            }
        }
        // getView is checked first because the tab's view may not exist yet when the tab is
        // selected; the whole condition is retried for up to 8000 ms.
        assertTrue(AppDriver.waitFor(() -> topics[0].getView() != null
                && AppDriver.rows(topics[0].getView().findViewById(R.id.base_recycler_view)).isEmpty()
                && topics[0].getView().findViewById(R.id.tv_des).isShown()
                && "暂无数据".equals(((TextView) topics[0].getView().findViewById(R.id.tv_des)).getText().toString()), 8000));
    }
}
