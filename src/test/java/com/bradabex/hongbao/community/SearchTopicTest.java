/*
 * Searches 打卡, selects the topic tab, and finds the topic list inside the SearchGambitFragment's
 * view by its base_recycler_view id. The same wait both finds the list and checks it, so a
 * fragment whose view appears late is picked up on a later retry. Tapping the first row must open
 * the details screen showing the topic's title.
 */
package com.bradabex.hongbao.community;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.module.main.ui.activity.GambitDetailsActivity;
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
 * The search results' topic tab (/main/topic/list) lists the topics search/search (type 2) found
 * for the keyword, and tapping a topic opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTopicTest {

    /**
     * Starts the shared server once for the class, before any request the test makes.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void topicTabListsTopicsAndOpensOne() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("search-topic");
        ARouter.getInstance().build("/main/search").navigation(driver.current());
        driver.opens(SearchActivity.class);
        ((EditText) driver.find("main_et_search")).setText("打卡");
        driver.tap("main_rtv_search");
        SearchResultActivity results = (SearchResultActivity) driver.opens(SearchResultActivity.class);

        SlidingTabLayout tabs = (SlidingTabLayout) driver.find("main_stl_publish_result_type");
        ((View) tabs.getTitleView(1).getParent()).performClick();
        // A one-element array lets the lambda store the list it finds for use after the wait.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> {
            for (Fragment f : results.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchGambitFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.base_recycler_view);
                }
            }
            // Needs one data row and at least one laid-out child, since the first child is clicked
            // below.
            return AppDriver.rows(list[0]).size() == 1 && list[0].getChildCount() > 0;
        }, 8000));
        // The stored title carries the leading #, which the details screen must show as well.
        assertEquals("#每日打卡", AppDriver.<PublishGambit>rows(list[0]).get(0).getTitle());

        // The click goes to the row's root view.
        list[0].getChildAt(0).performClick();
        driver.opens(GambitDetailsActivity.class);
        assertTrue(AppDriver.waitFor(() -> driver.texts().contains("#每日打卡"), 8000));
    }
}
